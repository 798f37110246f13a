/*
 * Connects a singleton rewarded-video manager to the shared rewarded ad base type. The constructor
 * registers a callback that translates display, rewarded, click and close events into the
 * listener's showed, completed, click and closed calls, with this adapter as the ad. Load and
 * load-failure events are dropped. Readiness and showing go through the same singleton.
 */
package PriroLio;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.RewardedAdManager;

public class RewardedAdAdapter extends DorteTix.RewardedAd {
    public RewardedAdAdapter(Context context, String sdk) {
        super(context, sdk);
        // The network label is set only here; no callback changes it later.
        setNetwork(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        RewardedAdManager.getInstance().setCallback(new com.appsflyer.ad.AdCallback() {
            @Override
            public void onAdLoaded(String placement) {
            }

            @Override
            public void onAdDisplayed(String placement) {
                // The show count rises on each display, even when no listener is attached.
                RewardedAdAdapter.this.addShowCount();
                if (RewardedAdAdapter.this.getRewardedAdListener() != null) {
                    RewardedAdAdapter.this.getRewardedAdListener().onRewardedAdShowed(RewardedAdAdapter.this);
                }
            }

            // The manager's rewarded event maps to onRewardedAdCompleted, the base listener's
            // completion hook.
            @Override
            public void onAdRewarded(String placement) {
                if (RewardedAdAdapter.this.getRewardedAdListener() != null) {
                    RewardedAdAdapter.this.getRewardedAdListener().onRewardedAdCompleted(RewardedAdAdapter.this);
                }
            }

            @Override
            public void onAdClicked(String placement) {
                if (RewardedAdAdapter.this.getRewardedAdListener() != null) {
                    RewardedAdAdapter.this.getRewardedAdListener().onRewardedAdClick(RewardedAdAdapter.this);
                }
            }

            @Override
            public void onAdLoadFailed(String placement) {
            }

            @Override
            public void onAdClosed(String placement) {
                if (RewardedAdAdapter.this.getRewardedAdListener() != null) {
                    RewardedAdAdapter.this.getRewardedAdListener().onRewardedAdClosed(RewardedAdAdapter.this);
                }
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        // Readiness is checked with an empty placement string rather than the placement given to
        // showVideoAd.
        return RewardedAdManager.getInstance().hasRewardedVideo("");
    }

    @Override
    public void showVideoAd(Activity activity, String placementId) {
        // The placement is recorded first, then the singleton shows the video for that same
        // placement.
        setPlacementId(placementId);
        RewardedAdManager.getInstance().showRewardedVideo(activity, placementId);
    }
}
