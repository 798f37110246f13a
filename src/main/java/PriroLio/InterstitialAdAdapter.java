package PriroLio;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.AL9qYTm_retree_2;

public class InterstitialAdAdapter extends DorteTix.AJBW46h_retree_2 {
    public InterstitialAdAdapter(Context context, String str) {
        super(context, str);
        pelroFen(AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[0], ""));
        AL9qYTm_retree_2.P8r9eX8_retree().ValteVio(new com.appsflyer.ad.AJBW46h_retree_2() {
            @Override
            public void onAdLoaded(String str2) {
            }

            @Override
            public void CK9e0gp_retree(String str2) {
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
            public void AL9qYTm_retree(String str2) {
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
        return AL9qYTm_retree_2.P8r9eX8_retree().hasInterstitialAd("");
    }

    @Override
    public void showAd(Activity activity, String str) {
        obsaRel(str);
        AL9qYTm_retree_2.P8r9eX8_retree().showInterstitialAd(activity, str);
    }
}
