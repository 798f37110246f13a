package PriroLio;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.InterstitialAdManager;

public class InterstitialAdAdapter extends DorteTix.InterstitialAd {
    public InterstitialAdAdapter(Context context, String str) {
        super(context, str);
        setNetwork(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        InterstitialAdManager.getInstance().setCallback(new com.appsflyer.ad.AdCallback() {
            @Override
            public void onAdLoaded(String str2) {
            }

            @Override
            public void onAdDisplayed(String str2) {
                InterstitialAdAdapter.this.addShowCount();
                if (InterstitialAdAdapter.this.getInterstitialAdListener() != null) {
                    InterstitialAdAdapter.this.getInterstitialAdListener().onInterstitialAdShowed(InterstitialAdAdapter.this);
                }
            }

            @Override
            public void onAdClicked(String str2) {
                if (InterstitialAdAdapter.this.getInterstitialAdListener() != null) {
                    InterstitialAdAdapter.this.getInterstitialAdListener().onInterstitialAdClick(InterstitialAdAdapter.this);
                }
            }

            @Override
            public void onAdLoadFailed(String str2) {
            }

            @Override
            public void onAdClosed(String str2) {
                if (InterstitialAdAdapter.this.getInterstitialAdListener() != null) {
                    InterstitialAdAdapter.this.getInterstitialAdListener().onInterstitialAdClosed(InterstitialAdAdapter.this);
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
        setPlacementId(str);
        InterstitialAdManager.getInstance().showInterstitialAd(activity, str);
    }
}
