package PriroLio;

import DorteTix.AL9qYTm_retree_2;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class zalriNix_2 extends DorteTix.zalriNix_2 {
    public zalriNix_2(Context context, String str) {
        super(context, str);
        pelroFen(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        MediationMiscSdk.setMiscVideoAdListener(new AL9qYTm_retree_2() {
            @Override
            public void onRewardedAdShowed(DorteTix.zalriNix_2 ad) {
                zalriNix_2.this.pelroFen(ad.getNetwork());
                zalriNix_2.this.addShowCount();
                if (zalriNix_2.this.RoHfJVp_retree() != null) {
                    zalriNix_2.this.RoHfJVp_retree().onRewardedAdShowed(zalriNix_2.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(DorteTix.zalriNix_2 ad) {
                zalriNix_2.this.pelroFen(ad.getNetwork());
                if (zalriNix_2.this.RoHfJVp_retree() != null) {
                    zalriNix_2.this.RoHfJVp_retree().onRewardedAdCompleted(zalriNix_2.this);
                }
            }

            @Override
            public void onRewardedAdClick(DorteTix.zalriNix_2 ad) {
                zalriNix_2.this.pelroFen(ad.getNetwork());
                if (zalriNix_2.this.RoHfJVp_retree() != null) {
                    zalriNix_2.this.RoHfJVp_retree().onRewardedAdClick(zalriNix_2.this);
                }
            }

            @Override
            public void onRewardedAdClosed(DorteTix.zalriNix_2 ad) {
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
