package com.appsflyer.ad;

/** Callback of the MAX ad managers (banner, interstitial, rewarded): each event with the ad's placement. */
public interface AdCallback {
    void onAdLoaded(String placement);

    void onAdLoadFailed(String placement);

    void onAdDisplayed(String placement);

    void onAdClicked(String placement);

    void onAdRewarded(String placement);

    void onAdClosed(String placement);
}
