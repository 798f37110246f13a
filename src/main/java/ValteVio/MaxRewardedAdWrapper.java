/*
 * Keeps one rewarded-ad wrapper per ad unit id in a static map, so every caller asking for the
 * same id shares one SDK instance and one pair of listeners. The private constructor attaches
 * forwarding listeners once. Each forwarder passes events to the current external listener and
 * logs reward, display, hide, click and revenue events through AdLogger. Calls follow load, then
 * isReady, then show.
 */
package ValteVio;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAdWrapper {

    /**
     * Static, so entries last as long as the class is loaded; nothing here removes them.
     */
    private static final Map<String, MaxRewardedAdWrapper> instances = new HashMap<>();
    private MaxRewardedAd rewardedAd;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    // Returns the cached wrapper for the ad unit, creating it on first use
    public static MaxRewardedAdWrapper getInstance( String adUnitId, Activity activity){

        // Example: getInstance("A", act1) creates and stores a wrapper; a later getInstance("A",
        // act2) returns that same wrapper, and act2 is not used.
        MaxRewardedAdWrapper instance = instances.get(adUnitId);
        if(instance != null) return instance;

        MaxRewardedAdWrapper newInstance = new MaxRewardedAdWrapper(adUnitId, activity);
        instances.put(adUnitId, newInstance);

        return newInstance;
    }

    /**
     * Private, so getInstance is the only way in, which keeps the map as the single source of
     * wrappers.
     */
    private MaxRewardedAdWrapper(String adUnitId, Activity activity) {
        // Inisialisasi objek MaxRewardedAd
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        // Registered once per wrapper, so repeated getInstance calls never stack duplicate SDK
        // listeners.
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
                if (listener != null) listener.onRewardedVideoStarted(ad);
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
                if (listener != null) listener.onRewardedVideoCompleted(ad);
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (listener != null) listener.onUserRewarded(ad, reward);
                // The reward is logged after forwarding; the reward object itself goes only to the
                // caller's listener.
                AdLogger.logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), ad);
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) listener.onAdLoaded(ad);
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (listener != null) listener.onAdLoadFailed(s, maxError);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) listener.onAdDisplayed(ad);
                // Display, hide and click all log with the ad after the caller's listener runs.
                AdLogger.logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), ad);

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) listener.onAdHidden(ad);
                AdLogger.logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), ad);

            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) listener.onAdClicked(ad);
                AdLogger.logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), ad);

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                if (listener != null) listener.onAdDisplayFailed(ad, maxError);
            }
        });

        // Revenue reaches the caller's revenue listener first, then AdLogger.
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                AdLogger.logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), ad);

            }
        });

    }

    /**
     * The wrapper is shared per ad unit, so setting a listener replaces the one any earlier caller
     * set for that id.
     */
    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return rewardedAd.isReady();
    }

    public void showAd() {
        rewardedAd.showAd();
    }
    public void showAd(String placement) {
        rewardedAd.showAd(placement);
    }

    /**
     * The activity argument is ignored; the placement alone is passed on.
     */
    public void showAd(Activity activity, String placement) {
        showAd(placement);
    }

    /**
     * Loading reuses the same SDK instance; callers check isReady before showing.
     */
    public void loadAd() {
        rewardedAd.loadAd();
    }
}
