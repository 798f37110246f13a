/*
 * Adapts a mediation SDK's rewarded video path to the shared rewarded ad base type. A static
 * listener installed in the constructor receives show, completion, click and close events. Each
 * event copies the reporting ad's network onto this adapter and then forwards the event to this
 * adapter's listener, passing the adapter as the ad. isVideoReady and showVideoAd call the SDK's
 * static rewarded methods.
 */
package PriroLio;

import DorteTix.RewardedAdListener;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class MiscRewardedAdapter extends DorteTix.RewardedAd {
    public MiscRewardedAdapter(Context context, String sdk) {
        super(context, sdk);
        setNetwork(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        // Four events are relayed and there is no load or failure hook, so readiness is learned
        // only by polling isVideoReady.
        MediationMiscSdk.setMiscVideoAdListener(new RewardedAdListener() {
            @Override
            public void onRewardedAdShowed(DorteTix.RewardedAd ad) {
                // The network is copied before forwarding, so the outer listener sees the shown
                // ad's network.
                MiscRewardedAdapter.this.setNetwork(ad.getNetwork());
                // Only the showed event increments the show count; completion, click and close
                // leave it unchanged.
                MiscRewardedAdapter.this.addShowCount();
                if (MiscRewardedAdapter.this.getRewardedAdListener() != null) {
                    MiscRewardedAdapter.this.getRewardedAdListener().onRewardedAdShowed(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(DorteTix.RewardedAd ad) {
                // Completion arrives as its own event, separate from close, and is forwarded
                // whenever a listener is set.
                MiscRewardedAdapter.this.setNetwork(ad.getNetwork());
                if (MiscRewardedAdapter.this.getRewardedAdListener() != null) {
                    MiscRewardedAdapter.this.getRewardedAdListener().onRewardedAdCompleted(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClick(DorteTix.RewardedAd ad) {
                MiscRewardedAdapter.this.setNetwork(ad.getNetwork());
                if (MiscRewardedAdapter.this.getRewardedAdListener() != null) {
                    MiscRewardedAdapter.this.getRewardedAdListener().onRewardedAdClick(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClosed(DorteTix.RewardedAd ad) {
                MiscRewardedAdapter.this.setNetwork(ad.getNetwork());
                if (MiscRewardedAdapter.this.getRewardedAdListener() != null) {
                    MiscRewardedAdapter.this.getRewardedAdListener().onRewardedAdClosed(MiscRewardedAdapter.this);
                }
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        // Readiness uses an empty placement string, independent of the placement passed to
        // showVideoAd.
        return MediationMiscSdk.hasRewardedVideoAd("");
    }

    @Override
    public void showVideoAd(Activity activity, String placementId) {
        // The placement is stored on the adapter before the SDK shows the video.
        setPlacementId(placementId);
        MediationMiscSdk.showRewardedVideoAd(activity, placementId);
    }
}
