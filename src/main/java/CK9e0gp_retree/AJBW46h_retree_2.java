package CK9e0gp_retree;

/** Outward ad listener (banner / interstitial / rewarded) that the ads bridge hands each event to. */
public interface AJBW46h_retree_2 {
    void onAdLoaded(String placement);

    // load failed
    void AL9qYTm_retree(String placement);

    // displayed
    void CK9e0gp_retree(String placement);

    void onAdClicked(String placement);

    void onAdRewarded(String placement);

    void onAdClosed(String placement);
}
