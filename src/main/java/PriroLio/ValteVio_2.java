package PriroLio;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.RewardedAdManager;

public class ValteVio_2 extends DorteTix.RewardedAd {
    public ValteVio_2(Context context, String str) {
        super(context, str);
        pelroFen(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        RewardedAdManager.getInstance().setCallback(new com.appsflyer.ad.AdCallback() {
            @Override
            public void onAdLoaded(String str2) {
            }

            @Override
            public void onAdDisplayed(String str2) {
                ValteVio_2.this.addShowCount();
                if (ValteVio_2.this.RoHfJVp_retree() != null) {
                    ValteVio_2.this.RoHfJVp_retree().onRewardedAdShowed(ValteVio_2.this);
                }
            }

            @Override
            public void onAdRewarded(String str2) {
                if (ValteVio_2.this.RoHfJVp_retree() != null) {
                    ValteVio_2.this.RoHfJVp_retree().onRewardedAdCompleted(ValteVio_2.this);
                }
            }

            @Override
            public void onAdClicked(String str2) {
                if (ValteVio_2.this.RoHfJVp_retree() != null) {
                    ValteVio_2.this.RoHfJVp_retree().onRewardedAdClick(ValteVio_2.this);
                }
            }

            @Override
            public void onAdLoadFailed(String str2) {
            }

            @Override
            public void onAdClosed(String str2) {
                if (ValteVio_2.this.RoHfJVp_retree() != null) {
                    ValteVio_2.this.RoHfJVp_retree().onRewardedAdClosed(ValteVio_2.this);
                }
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        return RewardedAdManager.getInstance().hasRewardedVideo("");
    }

    @Override
    public void showVideoAd(Activity activity, String str) {
        obsaRel(str);
        RewardedAdManager.getInstance().showRewardedVideo(activity, str);
    }
}
