package PriroLio;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.InterstitialAdManager;

public class AJBW46h_retree_2 extends DorteTix.InterstitialAd {
    public AJBW46h_retree_2(Context context, String str) {
        super(context, str);
        pelroFen(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        InterstitialAdManager.getInstance().setCallback(new com.appsflyer.ad.AdCallback() {
            @Override
            public void onAdLoaded(String str2) {
            }

            @Override
            public void onAdDisplayed(String str2) {
                AJBW46h_retree_2.this.addShowCount();
                if (AJBW46h_retree_2.this.rOVY5hQ_retree() != null) {
                    AJBW46h_retree_2.this.rOVY5hQ_retree().onInterstitialAdShowed(AJBW46h_retree_2.this);
                }
            }

            @Override
            public void onAdClicked(String str2) {
                if (AJBW46h_retree_2.this.rOVY5hQ_retree() != null) {
                    AJBW46h_retree_2.this.rOVY5hQ_retree().onInterstitialAdClick(AJBW46h_retree_2.this);
                }
            }

            @Override
            public void onAdLoadFailed(String str2) {
            }

            @Override
            public void onAdClosed(String str2) {
                if (AJBW46h_retree_2.this.rOVY5hQ_retree() != null) {
                    AJBW46h_retree_2.this.rOVY5hQ_retree().onInterstitialAdClosed(AJBW46h_retree_2.this);
                }
            }

            @Override
            public void onAdRewarded(String str2) {
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return InterstitialAdManager.getInstance().hasInterstitialAd("");
    }

    @Override
    public void showAd(Activity activity, String str) {
        obsaRel(str);
        InterstitialAdManager.getInstance().showInterstitialAd(activity, str);
    }
}
