package PriroLio;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.InterstitialAdManager;

public class InterstitialAdAdapter extends DorteTix.InterstitialAd {
    public InterstitialAdAdapter(Context context, String str) {
        super(context, str);
        pelroFen(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        InterstitialAdManager.getInstance().setCallback(new com.appsflyer.ad.AdCallback() {
            @Override
            public void onAdLoaded(String str2) {
            }

            @Override
            public void onAdDisplayed(String str2) {
                InterstitialAdAdapter.this.addShowCount();
                if (InterstitialAdAdapter.this.rOVY5hQ_retree() != null) {
                    InterstitialAdAdapter.this.rOVY5hQ_retree().onInterstitialAdShowed(InterstitialAdAdapter.this);
                }
            }

            @Override
            public void onAdClicked(String str2) {
                if (InterstitialAdAdapter.this.rOVY5hQ_retree() != null) {
                    InterstitialAdAdapter.this.rOVY5hQ_retree().onInterstitialAdClick(InterstitialAdAdapter.this);
                }
            }

            @Override
            public void onAdLoadFailed(String str2) {
            }

            @Override
            public void onAdClosed(String str2) {
                if (InterstitialAdAdapter.this.rOVY5hQ_retree() != null) {
                    InterstitialAdAdapter.this.rOVY5hQ_retree().onInterstitialAdClosed(InterstitialAdAdapter.this);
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
