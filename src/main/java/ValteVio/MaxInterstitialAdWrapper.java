/*
 * Wraps a MAX interstitial ad so that callers can attach or swap listeners after construction,
 * while AdLogger still records display, hide, click and revenue events. The SDK object is created
 * once in the constructor. The public methods pass straight through to it: loadAd, then isReady,
 * then showAd.
 */
package ValteVio;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class MaxInterstitialAdWrapper {

    /**
     * Created once in the constructor; this wrapper never replaces or destroys it.
     */
    private MaxInterstitialAd interstitialAd;


    /**
     * Read at the moment each callback fires, so they may be set before or after loadAd; null
     * disables forwarding.
     */
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxInterstitialAdWrapper(String adUnitId, Activity activity) {
        interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        // The SDK listener is the wrapper's own forwarder, so external listeners can change
        // without losing logging.
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) listener.onAdLoaded(ad);
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (listener != null) listener.onAdLoadFailed(s, maxError);
            }
            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (listener != null) listener.onAdDisplayed(maxAd);
                // Only displayed, hidden, clicked and revenue events are logged; load and failure
                // events are just forwarded.
                AdLogger.logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), maxAd);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) listener.onAdHidden(ad);
                AdLogger.logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), ad);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) listener.onAdClicked(ad);
                AdLogger.logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                if (listener != null) listener.onAdDisplayFailed(ad, maxError);
            }

        });
        interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                AdLogger.logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), ad);
            }
        });

    }

    /**
     * Callers should check this before showAd, since showing depends on a completed load.
     */
    public boolean isReady() {
        return interstitialAd.isReady();
    }

    public void loadAd() {
        interstitialAd.loadAd();
    }

    public void showAd() {
        interstitialAd.showAd();
    }
    public void showAd(String placement) {
        interstitialAd.showAd(placement);
    }

    /**
     * The activity argument is ignored; the ad shows through the activity given at construction.
     */
    public void showAd(Activity act, String placement) {
        showAd(placement);
    }
    // Optional: set listeners
    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }
}
