/*
 * Interstitial ad type built on BaseAd's show limits, adding a readiness check, a show method and
 * a listener. Its storage key is a static prefix plus the sdk name, so each sdk keeps its own day
 * count, apart from rewarded ads.
 */
package DorteTix;

import android.app.Activity;
import android.content.Context;

public abstract class InterstitialAd extends BaseAd {

    private static String keyPrefix = "";

    @Override
    String getStorageKey() {
        return keyPrefix + sdk;
    }

    static {
        // Runs at class initialisation, before any instance exists, so getStorageKey in BaseAd's
        // constructor sees the prefix.
        keyPrefix = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    public InterstitialAd(Context context, String sdk) {
        super(context, sdk);
        setAdType(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    private InterstitialAdListener listener;

    public abstract boolean isAdReady();

    public abstract void showAd(Activity activity, String placementId);

    public InterstitialAdListener getInterstitialAdListener() {
        return listener;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean canShowAd() {
        // isLimited, with its log line, is only evaluated when the ad is ready.
        return isAdReady() && !isLimited();
    }

}
