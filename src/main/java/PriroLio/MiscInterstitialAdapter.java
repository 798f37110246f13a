/*
 * Wraps a mediation SDK's interstitial path in the shared interstitial ad base type. The
 * constructor installs a static listener on the SDK. Each show, click or close event copies the
 * network from the ad the SDK reports onto this adapter, then passes the event to this adapter's
 * own listener with the adapter as the ad. Readiness and showing forward to static SDK calls.
 */
package PriroLio;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class MiscInterstitialAdapter extends DorteTix.InterstitialAd {
    public MiscInterstitialAdapter(Context context, String sdk) {
        super(context, sdk);
        // This is the initial network label; every event below overwrites it with the reporting
        // ad's network, so after any event it reflects the last ad seen.
        setNetwork(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        MediationMiscSdk.setMiscInterstitialAdListener(new DorteTix.InterstitialAdListener() {
            @Override
            public void onInterstitialAdShowed(DorteTix.InterstitialAd ad) {
                // Copying the network first means the outer listener, called afterwards, sees the
                // network of the ad that was actually shown.
                MiscInterstitialAdapter.this.setNetwork(ad.getNetwork());
                // The show is counted whether or not a listener is attached; click and close do
                // not count.
                MiscInterstitialAdapter.this.addShowCount();
                if (MiscInterstitialAdapter.this.getInterstitialAdListener() != null) {
                    MiscInterstitialAdapter.this.getInterstitialAdListener().onInterstitialAdShowed(MiscInterstitialAdapter.this);
                }
            }

            @Override
            public void onInterstitialAdClick(DorteTix.InterstitialAd ad) {
                MiscInterstitialAdapter.this.setNetwork(ad.getNetwork());
                if (MiscInterstitialAdapter.this.getInterstitialAdListener() != null) {
                    MiscInterstitialAdapter.this.getInterstitialAdListener().onInterstitialAdClick(MiscInterstitialAdapter.this);
                }
            }

            @Override
            public void onInterstitialAdClosed(DorteTix.InterstitialAd ad) {
                MiscInterstitialAdapter.this.setNetwork(ad.getNetwork());
                if (MiscInterstitialAdapter.this.getInterstitialAdListener() != null) {
                    MiscInterstitialAdapter.this.getInterstitialAdListener().onInterstitialAdClosed(MiscInterstitialAdapter.this);
                }
            }
        });
    }

    @Override
    public boolean isAdReady() {
        // Readiness is checked with an empty placement string rather than the placement given to
        // showAd.
        return MediationMiscSdk.hasInterstitialAd("");
    }

    @Override
    public void showAd(Activity activity, String placementId) {
        // The placement is stored on the adapter before the SDK is asked to show it.
        setPlacementId(placementId);
        MediationMiscSdk.showInterstitialAd(activity, placementId);
    }
}
