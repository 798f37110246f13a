package PriroLio;

import DorteTix.AL9qYTm_retree_2;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class MiscRewardedAdapter extends DorteTix.zalriNix_2 {
    public MiscRewardedAdapter(Context context, String str) {
        super(context, str);
        pelroFen(AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[0], ""));
        MediationMiscSdk.setMiscVideoAdListener(new AL9qYTm_retree_2() {
            @Override
            public void onRewardedAdShowed(DorteTix.zalriNix_2 ad) {
                MiscRewardedAdapter.this.pelroFen(ad.getNetwork());
                MiscRewardedAdapter.this.addShowCount();
                if (MiscRewardedAdapter.this.RoHfJVp_retree() != null) {
                    MiscRewardedAdapter.this.RoHfJVp_retree().onRewardedAdShowed(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdCompleted(DorteTix.zalriNix_2 ad) {
                MiscRewardedAdapter.this.pelroFen(ad.getNetwork());
                if (MiscRewardedAdapter.this.RoHfJVp_retree() != null) {
                    MiscRewardedAdapter.this.RoHfJVp_retree().onRewardedAdCompleted(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClick(DorteTix.zalriNix_2 ad) {
                MiscRewardedAdapter.this.pelroFen(ad.getNetwork());
                if (MiscRewardedAdapter.this.RoHfJVp_retree() != null) {
                    MiscRewardedAdapter.this.RoHfJVp_retree().onRewardedAdClick(MiscRewardedAdapter.this);
                }
            }

            @Override
            public void onRewardedAdClosed(DorteTix.zalriNix_2 ad) {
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
