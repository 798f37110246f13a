package PriroLio;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class MiscInterstitialAdapter extends DorteTix.InterstitialAd {
    public MiscInterstitialAdapter(Context context, String str) {
        super(context, str);
        pelroFen(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        MediationMiscSdk.setMiscInterstitialAdListener(new DorteTix.InterstitialAdListener() {
            @Override
            public void onInterstitialAdShowed(DorteTix.InterstitialAd ad) {
                MiscInterstitialAdapter.this.pelroFen(ad.getNetwork());
                MiscInterstitialAdapter.this.addShowCount();
                if (MiscInterstitialAdapter.this.rOVY5hQ_retree() != null) {
                    MiscInterstitialAdapter.this.rOVY5hQ_retree().onInterstitialAdShowed(MiscInterstitialAdapter.this);
                }
            }

            @Override
            public void onInterstitialAdClick(DorteTix.InterstitialAd ad) {
                MiscInterstitialAdapter.this.pelroFen(ad.getNetwork());
                if (MiscInterstitialAdapter.this.rOVY5hQ_retree() != null) {
                    MiscInterstitialAdapter.this.rOVY5hQ_retree().onInterstitialAdClick(MiscInterstitialAdapter.this);
                }
            }

            @Override
            public void onInterstitialAdClosed(DorteTix.InterstitialAd ad) {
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
