/*
 * Rewarded video ad type on BaseAd, using the same key scheme as interstitials but its own prefix,
 * so rewarded day counts are stored apart from them. getListener and getRewardedAdListener return
 * the same field.
 */
package DorteTix;

import android.app.Activity;
import android.content.Context;

public abstract class RewardedAd extends BaseAd {
    private static String keyPrefix = "";

    @Override
    String getStorageKey() {
        return keyPrefix + sdk;
    }

    static {
        // Set at class initialisation, so it is ready before the BaseAd constructor reads the key.
        keyPrefix = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    public RewardedAd(Context context, String sdk) {
        super(context, sdk);
        setAdType(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    private RewardedAdListener listener;

    public void setRewardedAdListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public RewardedAdListener getRewardedAdListener() {
        return listener;
    }

    public RewardedAdListener getListener() {
        return listener;
    }

    public boolean canShowAd() {
        // The limit check, and its log line, runs only once the video is ready.
        return isVideoReady() && !isLimited();
    }

    public abstract void showVideoAd(Activity activity, String placementId);

    public abstract boolean isVideoReady();

}
