package PriroLio;

import DorteTix.RewardedAdListener;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class MiscRewardedAdapter extends DorteTix.RewardedAd {
    public MiscRewardedAdapter(Context context, String str) {
        super(context, str);
        pelroFen(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        MediationMiscSdk.setMiscVideoAdListener(new RewardedAdListener() {
            @Override
            public void onRewardedAdShowed(DorteTix.RewardedAd ad) {
                MiscRewardedAdapter.this.pelroFen(ad.getNetwork());
                MiscRewardedAdapter.this.addShowCount();
                if (MiscRewardedAdapter.this.RoHfJVp_retree() != null) {
                    MiscRewardedAdapter.this.RoHfJVp_retree().onRewardedAdShowed(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(DorteTix.RewardedAd ad) {
                MiscRewardedAdapter.this.pelroFen(ad.getNetwork());
                if (MiscRewardedAdapter.this.RoHfJVp_retree() != null) {
                    MiscRewardedAdapter.this.RoHfJVp_retree().onRewardedAdCompleted(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClick(DorteTix.RewardedAd ad) {
                MiscRewardedAdapter.this.pelroFen(ad.getNetwork());
                if (MiscRewardedAdapter.this.RoHfJVp_retree() != null) {
                    MiscRewardedAdapter.this.RoHfJVp_retree().onRewardedAdClick(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClosed(DorteTix.RewardedAd ad) {
                MiscRewardedAdapter.this.pelroFen(ad.getNetwork());
                if (MiscRewardedAdapter.this.RoHfJVp_retree() != null) {
                    MiscRewardedAdapter.this.RoHfJVp_retree().onRewardedAdClosed(MiscRewardedAdapter.this);
                }
            }
        });
    }

    @Override
    public boolean isVideoReady() {
        return MediationMiscSdk.hasRewardedVideoAd("");
    }

    @Override
    public void showVideoAd(Activity activity, String str) {
        obsaRel(str);
        MediationMiscSdk.showRewardedVideoAd(activity, str);
    }
}
