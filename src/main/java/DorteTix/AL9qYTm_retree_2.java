package DorteTix;

public interface AL9qYTm_retree_2 {
    void onRewardedAdShowed(zalriNix_2 ad);

    void onRewardedAdCompleted(zalriNix_2 ad);

    void onRewardedAdClosed(zalriNix_2 ad);

    void onRewardedAdClick(zalriNix_2 ad);
}
