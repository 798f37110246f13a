package PriroLio;

import DorteTix.RewardedAdListener;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class zalriNix_2 extends DorteTix.RewardedAd {
    public zalriNix_2(Context context, String str) {
        super(context, str);
        pelroFen(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        MediationMiscSdk.setMiscVideoAdListener(new RewardedAdListener() {
            @Override
            public void onRewardedAdShowed(DorteTix.RewardedAd ad) {
                zalriNix_2.this.pelroFen(ad.getNetwork());
                zalriNix_2.this.addShowCount();
                if (zalriNix_2.this.RoHfJVp_retree() != null) {
                    zalriNix_2.this.RoHfJVp_retree().onRewardedAdShowed(zalriNix_2.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(DorteTix.RewardedAd ad) {
                zalriNix_2.this.pelroFen(ad.getNetwork());
                if (zalriNix_2.this.RoHfJVp_retree() != null) {
                    zalriNix_2.this.RoHfJVp_retree().onRewardedAdCompleted(zalriNix_2.this);
                }
            }

            @Override
            public void onRewardedAdClick(DorteTix.RewardedAd ad) {
                zalriNix_2.this.pelroFen(ad.getNetwork());
                if (zalriNix_2.this.RoHfJVp_retree() != null) {
                    zalriNix_2.this.RoHfJVp_retree().onRewardedAdClick(zalriNix_2.this);
                }
            }

            @Override
            public void onRewardedAdClosed(DorteTix.RewardedAd ad) {
                zalriNix_2.this.pelroFen(ad.getNetwork());
                if (zalriNix_2.this.RoHfJVp_retree() != null) {
                    zalriNix_2.this.RoHfJVp_retree().onRewardedAdClosed(zalriNix_2.this);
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
