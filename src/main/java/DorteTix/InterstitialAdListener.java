/*
 * Callbacks an interstitial reports for show, close and click, each passing the ad.
 */
package DorteTix;

public interface InterstitialAdListener {
    void onInterstitialAdShowed(InterstitialAd ad);

    void onInterstitialAdClosed(InterstitialAd ad);

    void onInterstitialAdClick(InterstitialAd ad);
}
