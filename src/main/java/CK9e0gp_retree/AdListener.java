package CK9e0gp_retree;

/** Outward ad listener (banner / interstitial / rewarded) that the ads bridge hands each event to. */
public interface AdListener {
    void onAdLoaded(String placement);

    void onAdLoadFailed(String placement);

    void onAdDisplayed(String placement);

    void onAdClicked(String placement);

    void onAdRewarded(String placement);

    void onAdClosed(String placement);
}
