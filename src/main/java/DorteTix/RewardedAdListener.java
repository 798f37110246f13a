/*
 * Callbacks for a rewarded ad's show, completion, close and click, each passing the ad.
 */
package DorteTix;

public interface RewardedAdListener {
    void onRewardedAdShowed(RewardedAd ad);

    void onRewardedAdCompleted(RewardedAd ad);

    void onRewardedAdClosed(RewardedAd ad);

    void onRewardedAdClick(RewardedAd ad);
}
