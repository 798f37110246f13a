/*
 * Builds a full-screen reward page: a top bar with a close button, a title and, for one configured
 * URL type, a progress bar with a countdown label, stacked above a WebView that loads the
 * configured URL. The constructor that takes a config builds the bar, then the WebView, and starts
 * loading at once. restart() begins the countdown. When the countdown finishes it marks the reward
 * ready and calls onReward, after which clicks on the progress area call onRewardClick. The close
 * button, and back with no page history, call onClose on the H5Listener set by the owner.
 */
package CydeLor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.android.game.R;

public class RewardView extends LinearLayout {

    /**
     * Supplies url, urlType and delay, and must be set before init runs, because buildView and the
     * WebView setup read it.
     */
    private IconAdConfig config;

    /**
     * Set true only in onFinish and reset by restart, so clicks on the progress area do nothing
     * until a countdown has finished.
     */
    private boolean rewardReady = false;

    private WebView webView;

    /**
     * Created only when the progress bar is shown, so it stays null otherwise; each use checks for
     * null.
     */
    private TextView countdownText;

    private ProgressBar progressBar;

    /**
     * Null when no countdown was started or after cancelTimer, which lets restart begin a fresh
     * timer.
     */
    private CountDownTimer countDownTimer;

    /**
     * May be null, so each notify method checks it before calling.
     */
    H5Listener listener;

    /**
     * Builds no child views and leaves config null.
     */
    public RewardView(Context context) {
        super(context);
    }

    public RewardView(Context context, IconAdConfig config) {
        super(context);
        this.config = config;
        // Called after config is assigned, because buildView and loadUrl read it.
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        // Added before the WebView so the top bar sits above it in this vertical layout.
        buildView(context);

        // With no weight, a MATCH_PARENT height in a vertical LinearLayout takes the height left
        // below the top bar.
        LayoutParams webviewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        webView = new WebView(context);
        addView(webView, webviewParams);
        // From API 21 on, URLs starting with any of three decoded prefixes are opened by another
        // app through an ACTION_VIEW intent, and the WebView does not load them; other URLs go to
        // the default handling. Older devices call the String overload instead, which is not
        // overridden here.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try{
                    String url = request.getUrl().toString();
                    if(!TextUtils.isEmpty(url) && ((url.startsWith(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) || (url.startsWith(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")))
                            || url.startsWith(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")))){
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                        // Returning true tells the WebView not to load this URL itself.
                        return true;
                    }
                }catch(Exception e){
                    // Any failure here, such as no app able to handle the URL, is logged, and the
                    // URL falls through to default loading.
                    e.printStackTrace();
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are on so pages that need scripts and localStorage work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.loadUrl(config.url);

        // Only key-down events count. With history, back steps the page back and consumes the
        // event: two pages deep, the first back goes to the first page and the second calls
        // onClose. Returning false after onClose lets the back event keep propagating.
        webView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
                        webView.goBack();
                        return true;
                    }else if(keyCode == KeyEvent.KEYCODE_BACK){
                        notifyClose();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Does nothing when the WebView was never created, as with the one-argument constructor.
     */
    public void reload(){
        if(webView != null){
            webView.reload();
        }
    }

    private void buildView(Context context){
        // Matches the same decoded type that startCountDown checks, so the timer can only run when
        // the progress views exist.
        boolean hasRewardProgress = TextUtils.equals(config.urlType, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // The bar is 153dp tall with the progress row and 63dp without it; at density 2.0 that is
        // 306px or 126px.
        int topHeight = hasRewardProgress ? dp(context, 153) : dp(context, 63);
        LayoutParams topContainerParams = new LayoutParams(LayoutParams.MATCH_PARENT, topHeight);

        RelativeLayout rl = new RelativeLayout(context);
        // The decoded value must be a color string that Color.parseColor accepts, or the call
        // throws.
        rl.setBackgroundColor(Color.parseColor(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")));
        addView(rl, topContainerParams);

        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        btnParams.leftMargin = dp(context, 10);
        btnParams.topMargin =  dp(context, 10);

        ImageView closeBtn = new ImageView(context);
        closeBtn.setImageResource(R.drawable.retreetop1);
        // The close button raises the same onClose as back with no history.
        closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClose();
            }
        });
        rl.addView(closeBtn, btnParams);

        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textParams.topMargin = dp(context, 15);
        TextView textView = new TextView(context);
        textView.setText(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        rl.addView(textView, textParams);


        if(hasRewardProgress) {
            RelativeLayout.LayoutParams progressContainerParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // A 60dp top margin puts the progress row below the title, which starts 15dp from the
            // top.
            progressContainerParams.topMargin = dp(context, 60);
            ConstraintLayout constraintLayout = new ConstraintLayout(context);
            rl.addView(constraintLayout, progressContainerParams);

            // The whole progress container is the click target, but it only reports once
            // rewardReady is set.
            constraintLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rewardReady) {
                        notifyRewardClick();
                    }
                }
            });

            ConstraintLayout.LayoutParams adIconParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            adIconParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            adIconParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            adIconParams.rightMargin = dp(context, 10);

            ImageView adIcon = new ImageView(context);
            // A generated id lets the constraints below refer to the icon.
            adIcon.setId(generateViewId());
            adIcon.setImageResource(R.drawable.retreetop3);
            constraintLayout.addView(adIcon, adIconParams);

            // A width of 0 means match constraints: the bar stretches from 40dp inside the
            // parent's left edge to 10dp left of the icon. It is 15dp tall and centred vertically
            // on the icon.
            ConstraintLayout.LayoutParams rewardProgressParams = new ConstraintLayout.LayoutParams(0, dp(context, 15));
            rewardProgressParams.leftMargin = dp(context, 40);
            rewardProgressParams.rightMargin = dp(context, 10);
            rewardProgressParams.topToTop = adIcon.getId();
            rewardProgressParams.bottomToBottom = adIcon.getId();
            rewardProgressParams.rightToLeft = adIcon.getId();
            rewardProgressParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;

            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setId(generateViewId());
            // The maximum is in milliseconds to match onTick, so a delay of 5 gives a maximum of
            // 5000. With a delay of 0 or less, the default maximum stays and no timer runs.
            if (config.delay > 0) {
                progressBar.setMax((int) (1000 * config.delay));
            }

            Drawable progressDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.retreeprogress1, null);
            progressBar.setProgressDrawable(progressDrawable);
            constraintLayout.addView(progressBar, rewardProgressParams);


            // The label is centred under the bar, between its two edges, with a 10dp gap.
            ConstraintLayout.LayoutParams countDownParams = new ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            countDownParams.leftToLeft = progressBar.getId();
            countDownParams.rightToRight = progressBar.getId();
            countDownParams.topToBottom = progressBar.getId();
            countDownParams.topMargin = dp(context, 10);
            countdownText = new TextView(context);
            countdownText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            countdownText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            countdownText.setTextColor(Color.WHITE);
            // The label is a decoded prefix, then the delay, then a decoded suffix; restart writes
            // the same text again.
            countdownText.setText(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + config.delay + AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            constraintLayout.addView(countdownText, countDownParams);
        }
    }


    private int dp(Context context, int dpVal)
    {
        // Rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5 = 28px.
        return (int)(context.getResources().getDisplayMetrics().density * dpVal + 0.5f);
    }

    /**
     * Cancels any running timer before starting, so two countdowns never update the bar at once,
     * and resets the label and the ready flag.
     */
    public void restart(){

        rewardReady = false;

        cancelTimer();

        if(countdownText != null)
            countdownText.setText(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + config.delay + AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        startCountDown();
    }

    /**
     * Runs only when delay is positive and urlType matches. It does not cancel an earlier timer
     * itself; restart calls cancelTimer first.
     */
    void startCountDown() {
        if(config.delay > 0 && TextUtils.equals(config.urlType, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            // Runs for delay seconds and ticks every 50ms; a delay of 5 gives 5000ms and about 100
            // ticks.
            countDownTimer = new CountDownTimer(1000 * config.delay, 50) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Progress is the elapsed time in milliseconds
                    int progress = (int) (config.delay * 1000 - millisUntilFinished);
                    // With delay 5 and 3200ms remaining, progress is 1800 of 5000.
                    if (progressBar != null) {
                        progressBar.setProgress(progress);
                    }
                }

                @Override
                public void onFinish() {
                    if(countdownText != null)
                        countdownText.setText(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

                    // The last tick can land short of the end, so the bar is filled to its maximum
                    // here.
                    if(progressBar != null)
                        progressBar.setProgress(progressBar.getMax());
                    // Set before notifyReward so the listener already sees the progress area as
                    // clickable.
                    rewardReady = true;
                    notifyReward();

                }
            };

            countDownTimer.start();
        }
    }

    public void setH5Listener(H5Listener listener) {
        this.listener = listener;
    }

    private void notifyReward(){
        if(listener != null){
            listener.onReward();
        }
    }

    private void notifyClose(){
        if(listener != null){
            listener.onClose();
        }
    }

    private void notifyRewardClick(){
        if(listener != null){
            listener.onRewardClick();
        }
    }

    /**
     * Stops the countdown without calling onFinish, so no reward is reported; calling it again
     * with no timer does nothing.
     */
    public void cancelTimer() {
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * onReward fires once per finished countdown, onClose from the close button or from back with
     * no history, and onRewardClick on progress-area clicks after the reward.
     */
    public interface H5Listener{
        void onReward();
        void onClose();
        void onRewardClick();
    }





}
