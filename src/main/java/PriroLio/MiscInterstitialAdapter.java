package PriroLio;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class MiscInterstitialAdapter extends DorteTix.AJBW46h_retree_2 {
    public MiscInterstitialAdapter(Context context, String str) {
        super(context, str);
        pelroFen(AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[0], ""));
        MediationMiscSdk.setMiscInterstitialAdListener(new DorteTix.ValteVio_2() {
            @Override
            public void onInterstitialAdShowed(DorteTix.AJBW46h_retree_2 ad) {
                MiscInterstitialAdapter.this.pelroFen(ad.getNetwork());
                MiscInterstitialAdapter.this.addShowCount();
                if (MiscInterstitialAdapter.this.rOVY5hQ_retree() != null) {
                    MiscInterstitialAdapter.this.rOVY5hQ_retree().onInterstitialAdShowed(MiscInterstitialAdapter.this);
                }
            }

            @Override
            public void onInterstitialAdClick(DorteTix.AJBW46h_retree_2 ad) {
                MiscInterstitialAdapter.this.pelroFen(ad.getNetwork());
                if (MiscInterstitialAdapter.this.rOVY5hQ_retree() != null) {
                    MiscInterstitialAdapter.this.rOVY5hQ_retree().onInterstitialAdClick(MiscInterstitialAdapter.this);
                }
            }

            @Override
            public void onInterstitialAdClosed(DorteTix.AJBW46h_retree_2 ad) {
                MiscInterstitialAdapter.this.pelroFen(ad.getNetwork());
                if (MiscInterstitialAdapter.this.rOVY5hQ_retree() != null) {
                    MiscInterstitialAdapter.this.rOVY5hQ_retree().onInterstitialAdClosed(MiscInterstitialAdapter.this);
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
