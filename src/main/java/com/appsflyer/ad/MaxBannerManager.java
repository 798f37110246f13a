/*
 * Keeps one process-wide banner in a static wrapper field and moves it between activities and
 * containers. attachTo records the activity and target container, starts a load through reload and
 * computes the banner size from the screen width. show then adds the loaded view at the bottom of
 * the container or of the activity content and starts auto refresh. reload discards any existing
 * banner and builds a new one, whose listener forwards load, display, hide and click events to the
 * registered AdCallback with empty strings. updateAdUnitId stores a new unit id and posts a reload
 * to the handler from AppHelper.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxBannerManager {
    /**
     * Single instance created in the static initializer; the constructor is private, so
     * getInstance is the only way to obtain it.
     */
    private static final MaxBannerManager INSTANCE;
    private static String TAG;
    /**
     * Static, so the banner is shared by the singleton and outlives activity changes; null means
     * no banner exists and loadAd may create one.
     */
    private static ValteVio.MaxAdViewWrapper maxAdView;
    private Activity activity = null;
    private String adUnitId = "";
    /**
     * Activity the banner was last placed in by show, compared there to skip adding the view a
     * second time.
     */
    private Activity currentActivity = null;
    private ViewGroup container = null;
    private AdCallback listener = null;
    /**
     * Set by onAdLoadFailed and cleared at the start of each load; while it is true, show calls
     * reload instead of displaying.
     */
    private boolean loadFailed = false;
    private int width;
    private int height;

    static {
        TAG = StringDecoder.decode(new byte[]{}, "");
        INSTANCE = new MaxBannerManager();
    }

    private MaxBannerManager() {

    }

    public static MaxBannerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Both activity and currentActivity start as the given activity, so a later show with that
     * same activity and an already parented view returns early.
     */
    public void attachTo(Activity activity, ViewGroup viewGroup) {
        this.activity = activity;
        this.currentActivity = activity;
        this.container = viewGroup;
        this.reload();
        // Width is the full screen width in pixels; a 1080 px screen gives a height of (int)(1080
        // / 6.4) = 168 px.
        this.width = this.activity.getResources().getDisplayMetrics().widthPixels;
        // Banner height follows a 6.4:1 width-to-height ratio
        this.height = (int) (this.width / 6.4F);
    }

    /**
     * Checks run in order: empty id, then an id equal to a fixed decoded value, then a live
     * activity; each rejected case only logs. An existing banner is kept, so a fresh load needs
     * reload to null the field first.
     */
    private void loadAd() {
        if (TextUtils.isEmpty(this.adUnitId)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        } else if (TextUtils.equals(this.adUnitId, StringDecoder.decode(new byte[]{}, ""))) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        } else if (this.activity != null && !this.activity.isFinishing()) {
            // Reset before the early return, so an existing banner also clears an earlier failure
            // flag.
            this.loadFailed = false;
            if (maxAdView != null) {
                return;
            }

            // The wrapper is bound to the activity given to attachTo, even when show later places
            // its view in another activity.
            maxAdView = new ValteVio.MaxAdViewWrapper(this.adUnitId, this.activity);
            maxAdView.setListener(new MaxAdViewAdListener() {
                public void onAdExpanded(MaxAd maxAd) {
                }

                public void onAdLoaded(MaxAd maxAd) {
                    if (MaxBannerManager.this.listener != null) {
                        MaxBannerManager.this.listener.onAdLoaded("");
                    }

                }

                // Marking the failure makes the next show call reload instead of trying to show a
                // banner that did not load.
                public void onAdLoadFailed(String s, MaxError maxError) {
                    MaxBannerManager.this.loadFailed = true;
                    String TAG = StringDecoder.decode(new byte[]{}, "");
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + maxError.getAdLoadFailureInfo());
                    if (MaxBannerManager.this.listener != null) {
                        MaxBannerManager.this.listener.onAdLoadFailed("");
                    }

                }

                public void onAdDisplayed(MaxAd maxAd) {
                    if (MaxBannerManager.this.listener != null) {
                        MaxBannerManager.this.listener.onAdDisplayed("");
                    }

                }

                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                }

                public void onAdHidden(MaxAd maxAd) {
                    if (MaxBannerManager.this.listener != null) {
                        MaxBannerManager.this.listener.onAdClosed("");
                    }

                }

                public void onAdClicked(MaxAd maxAd) {
                    if (MaxBannerManager.this.listener != null) {
                        MaxBannerManager.this.listener.onAdClicked("");
                    }

                }

                public void onAdCollapsed(MaxAd maxAd) {
                }
            });
            maxAdView.loadAd();
        } else {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
        }

    }

    /**
     * True once attachTo has supplied an activity; reload and show do nothing before that.
     */
    private boolean isAvailable() {
        return this.activity != null;
    }

    /**
     * adPattern is not read. If the last load failed, the banner is rebuilt and the call returns
     * without showing anything, so the caller must call show again after the new load.
     */
    public void show(Activity activity, int adPattern) {
        if (this.loadFailed) {
            this.reload();
        } else if (activity != null && !activity.isFinishing() && maxAdView != null) {
            if (this.isAvailable()) {
                // A parented view is either already in this activity, in which case nothing
                // changes and auto refresh is not restarted, or in another one, from which it is
                // detached first because a view can have only one parent.
                if (maxAdView.getView().getParent() != null) {
                    // Already attached to this activity
                    if (this.currentActivity.hashCode() == activity.hashCode()) {
                        return;
                    }

                    View view = maxAdView.getView();
                    ((ViewGroup) (maxAdView.getView().getParent())).removeView(view);
                }

                // The layout is chosen by container type: FrameLayout uses bottom gravity,
                // RelativeLayout aligns to the parent bottom, and any other ViewGroup is bypassed
                // in favour of the activity content view.
                if (this.container != null) {
                    if (this.container instanceof FrameLayout) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.width, this.height, Gravity.BOTTOM);
                        this.container.addView(maxAdView.getView(), params);
                    } else if (this.container instanceof RelativeLayout) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.width, this.height);
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        this.container.addView(maxAdView.getView(), params);
                    } else {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.width, this.height);
                        params.bottomMargin = 0;
                        // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL (80 | 1), which centres
                        // the banner along the bottom edge.
                        params.gravity = 81;
                        // Uses the activity from attachTo, whereas the no-container branch below
                        // uses the activity passed to show.
                        this.activity.addContentView(maxAdView.getView(), params);
                    }
                } else {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.width, this.height);
                    params.bottomMargin = 0;
                    params.gravity = 81;
                    activity.addContentView(maxAdView.getView(), params);
                }

                this.currentActivity = activity;
                maxAdView.startAutoRefresh();
            }
        }

    }

    /**
     * clean runs before the field is cleared, so the old wrapper is released before loadAd builds
     * a new one.
     */
    public void reload() {
        if (maxAdView != null) {
            maxAdView.clean();
            maxAdView = null;
        }

        if (this.isAvailable()) {
            this.loadAd();
        }

    }

    /**
     * Only recycles the wrapper; the field stays set, so loadAd will not build a new banner until
     * reload runs.
     */
    public void hide() {
        if (maxAdView != null) {
            maxAdView.recycle();
        }
    }

    public MaxBannerManager setListener(AdCallback bannerAdListener) {
        this.listener = bannerAdListener;
        return this;
    }

    public MaxBannerManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * Empty or unchanged ids are logged and ignored. A new id is stored at once, but reload is
     * posted to the handler, so the old banner stays until that runnable runs.
     */
    public MaxBannerManager updateAdUnitId(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return this;
        } else if (TextUtils.equals(adUnitId, this.adUnitId)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return this;
        } else {
            this.adUnitId = adUnitId;
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            AppHelper.getHandler().post(new Runnable() {
                public void run() {
                    MaxBannerManager.this.reload();
                }
            });
            return this;
        }
    }
}
