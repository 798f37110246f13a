package PriroLio;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class bj44e32_retree_2 extends DorteTix.InterstitialAd {
    public bj44e32_retree_2(Context context, String str) {
        super(context, str);
        pelroFen(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        MediationMiscSdk.setMiscInterstitialAdListener(new DorteTix.InterstitialAdListener() {
            @Override
            public void onInterstitialAdShowed(DorteTix.InterstitialAd ad) {
                bj44e32_retree_2.this.pelroFen(ad.getNetwork());
                bj44e32_retree_2.this.addShowCount();
                if (bj44e32_retree_2.this.rOVY5hQ_retree() != null) {
                    bj44e32_retree_2.this.rOVY5hQ_retree().onInterstitialAdShowed(bj44e32_retree_2.this);
                }
            }

            @Override
            public void onInterstitialAdClick(DorteTix.InterstitialAd ad) {
                bj44e32_retree_2.this.pelroFen(ad.getNetwork());
                if (bj44e32_retree_2.this.rOVY5hQ_retree() != null) {
                    bj44e32_retree_2.this.rOVY5hQ_retree().onInterstitialAdClick(bj44e32_retree_2.this);
                }
            }

            @Override
            public void onInterstitialAdClosed(DorteTix.InterstitialAd ad) {
                bj44e32_retree_2.this.pelroFen(ad.getNetwork());
                if (bj44e32_retree_2.this.rOVY5hQ_retree() != null) {
                    bj44e32_retree_2.this.rOVY5hQ_retree().onInterstitialAdClosed(bj44e32_retree_2.this);
                }
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return MediationMiscSdk.hasInterstitialAd("");
    }

    @Override
    public void showAd(Activity activity, String str) {
        obsaRel(str);
        MediationMiscSdk.showInterstitialAd(activity, str);
    }
}
