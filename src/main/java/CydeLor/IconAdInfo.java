package CydeLor;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class IconAdInfo {
    FrameLayout iconLayer;
    IconView iconView;
    IconAdConfig config;
    AdContainer adContainer;
    private Activity activity;
    AdShowLimiter showLimiter;
    private final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");

    private final AdContainer.Listener containerListener = new AdContainer.Listener() {
        @Override
        public void onReward() {
            IconAdInfo.this.onRewarded();
        }

        @Override
        public void onRewardClick() {
            IconAdInfo.this.onRewardedClick();
        }

        @Override
        public void onClose() {
            adContainer.setListener(null);
        }
    };

    public void showIconAd(Activity activity, int w, int h, int x, int y) {
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"")+w+AJBW46h_retree.StringDecoder.decode(new byte[]{},"")+h+AJBW46h_retree.StringDecoder.decode(new byte[]{},"")+x+AJBW46h_retree.StringDecoder.decode(new byte[]{},"")+y);
        if (this.activity != null && (this.activity.isFinishing() || this.activity != activity)) {
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            hideIconAd();
        }
        this.activity = activity;

//        准备new FrameLayout
        if (iconLayer == null) {
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            try {
                iconLayer = new FrameLayout(this.activity);
                iconLayer.setBackgroundColor(Color.TRANSPARENT);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                this.activity.addContentView(iconLayer, layoutParams);
            } catch (Exception e) {
                Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                e.printStackTrace();
            }
        }



//        add icon view
        if (iconView == null) {
            iconView = new IconView(activity, config, w, h);
        }

        if (iconView.getParent() != null) {
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            iconView.setX(x);
            iconView.setY(y);
        } else {
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            try {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
                iconView.setX(x);
                iconView.setY(y);
                iconLayer.addView(iconView, layoutParams);
                onIconAdded();
            } catch (Exception e) {
                Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                e.printStackTrace();
            }
        }
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIconClick();
            }
        });

    }

    public void hideIconAd() {
        if (iconView != null) {
            try {
                if (iconView.getParent() != null) {
                    ((ViewGroup) iconView.getParent()).removeView(iconView);
                }
                iconView = null;
            } catch (Exception e) {
                Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                e.printStackTrace();
            }
        }


        if (iconLayer != null) {
            try {
                if (iconLayer.getParent() != null) {
                    ((ViewGroup) iconLayer.getParent()).removeView(iconLayer);
                }
                iconLayer = null;
            } catch (Exception e) {
                Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                e.printStackTrace();
            }

        }
        recycleAdContainer();
    }

    // 回收广告容器
    public void recycleAdContainer() {
        if (adContainer != null) {
            adContainer.recycle();
            adContainer = null;
        }
    }

    // 显示广告容器
    public void showAdContainer() {
        if (adContainer != null) {
            adContainer.show();
        }
    }

    // 隐藏广告容器
    public void hideAdContainer() {
        if (adContainer != null) {
            adContainer.hide();
        }
    }

    // icon添加到界面后调用
    public void onIconAdded() {
        if (showLimiter != null) {
            showLimiter.addShowCount();
        }
        IconAdManager.getInstance().reportImpression(this);
    }

    // icon点击处理
    public void onIconClick() {
        if (config == null) {
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }

        if (activity == null || activity.isFinishing()) {
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }

        if (TextUtils.equals(config.type, AJBW46h_retree.StringDecoder.decode(new byte[]{},""))) {
            if (!TextUtils.isEmpty(config.url)) {
                lanveFen.CommonUtils.openUrl(activity, config.url);
            }
        } else if (TextUtils.equals(config.type, AJBW46h_retree.StringDecoder.decode(new byte[]{},""))) {
            if (!TextUtils.isEmpty(config.extra)) {
                lanveFen.CommonUtils.openAppOrUrl(activity, config.extra, config.url);
            }
        } else if (TextUtils.equals(config.type, AJBW46h_retree.StringDecoder.decode(new byte[]{},""))) {
            if (adContainer == null) {
                adContainer = IconAdManager.getInstance().getIconAds().get(config.id);
                if (adContainer != null) {
                    adContainer.setListener(containerListener);
                    RewardView adView = adContainer.getAdView();
                    if (adView != null && adView.getParent() == null) {
                        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        activity.addContentView(adView, lp);
                        adContainer.startCountDown();
                    }
                }
            } else {
                adContainer.show();
                if (adContainer.getAdView() != null) {
                    adContainer.setListener(containerListener);
                }
            }
        }
        IconAdManager.getInstance().reportClick(this);
    }

    public void onRewarded() {
        IconAdManager.getInstance().reportRewarded(this);
    }

    public void onRewardedClick() {
        IconAdManager.getInstance().reportRewardedClick(this);
    }
}
