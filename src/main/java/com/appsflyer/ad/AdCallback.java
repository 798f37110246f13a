package com.appsflyer.ad;

/** Callback of the MAX ad managers (banner, interstitial, rewarded): each event with the ad's placement. */
public interface AdCallback {
    void onAdLoaded(String placement);

    // load failed
    void AL9qYTm_retree(String placement);

    // displayed
    void CK9e0gp_retree(String placement);

    void onAdClicked(String placement);

    void onAdRewarded(String placement);

    void onAdClosed(String placement);
}
