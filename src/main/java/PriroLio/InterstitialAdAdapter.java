/*
 * Bridges a singleton interstitial manager to the shared interstitial ad base type. The
 * constructor registers a callback on the manager, and that callback turns display, click and
 * close events into calls on this adapter's interstitial listener, passing the adapter itself as
 * the ad. isAdReady and showAd forward to the same manager instance.
 */
package PriroLio;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.InterstitialAdManager;

public class InterstitialAdAdapter extends DorteTix.InterstitialAd {
    public InterstitialAdAdapter(Context context, String sdk) {
        super(context, sdk);
        // The network label is set once here, and no callback below changes it afterwards.
        setNetwork(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        // The callback is registered on the manager's singleton instance rather than held by this
        // adapter; load and load-failure events are ignored.
        InterstitialAdManager.getInstance().setCallback(new com.appsflyer.ad.AdCallback() {
            @Override
            public void onAdLoaded(String placement) {
            }

            @Override
            public void onAdDisplayed(String placement) {
                // The show count goes up before the listener check, so displays are counted even
                // when no listener is attached.
                InterstitialAdAdapter.this.addShowCount();
                if (InterstitialAdAdapter.this.getInterstitialAdListener() != null) {
                    InterstitialAdAdapter.this.getInterstitialAdListener().onInterstitialAdShowed(InterstitialAdAdapter.this);
                }
            }

            @Override
            public void onAdClicked(String placement) {
                if (InterstitialAdAdapter.this.getInterstitialAdListener() != null) {
                    InterstitialAdAdapter.this.getInterstitialAdListener().onInterstitialAdClick(InterstitialAdAdapter.this);
                }
            }

            @Override
            public void onAdLoadFailed(String placement) {
            }

            @Override
            public void onAdClosed(String placement) {
                if (InterstitialAdAdapter.this.getInterstitialAdListener() != null) {
                    InterstitialAdAdapter.this.getInterstitialAdListener().onInterstitialAdClosed(InterstitialAdAdapter.this);
                }
            }

            @Override
            public void onAdRewarded(String placement) {
            }
        });
    }

    @Override
    public boolean isAdReady() {
        // Readiness is checked with an empty placement string, not the placement later passed to
        // showAd.
        return InterstitialAdManager.getInstance().hasInterstitialAd("");
    }

    @Override
    public void showAd(Activity activity, String placementId) {
        // The placement is recorded on the adapter first, then the manager is asked to show the ad
        // for that same placement.
        setPlacementId(placementId);
        InterstitialAdManager.getInstance().showInterstitialAd(activity, placementId);
    }
}
