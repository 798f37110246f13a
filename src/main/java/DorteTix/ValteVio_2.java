package DorteTix;

public interface ValteVio_2 {
    void onInterstitialAdShowed(AJBW46h_retree_2 ad);

    void onInterstitialAdClosed(AJBW46h_retree_2 ad);

    void onInterstitialAdClick(AJBW46h_retree_2 ad);
}
