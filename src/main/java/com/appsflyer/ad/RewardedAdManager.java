/*
 * Keeps one process-wide rewarded-video slot through ValteVio.MaxRewardedAdWrapper and forwards
 * each AppLovin MAX ad event to a single AdCallback. setAdUnitId and setCallback only store
 * values. setActivity or updateAdUnitId start loadAd, which gets the wrapper, attaches the
 * listener and requests an ad. Load and display failures schedule reloads on the shared Handler
 * with growing delays, and loads, displays and closes reset that delay. Closing an ad loads the
 * next one at once.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class RewardedAdManager {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Eager singleton; the private constructor makes getInstance the only way to reach this shared
     * state.
     */
    private static final RewardedAdManager INSTANCE = new RewardedAdManager();

    private ValteVio.MaxRewardedAdWrapper rewardedAd;//激励广告对象
    private String adUnitId = "";
    private int retryCount = 0;
    /**
     * Set when an ad is shown and cleared on hide or by the stale-display reload, so nonzero means
     * a display is still open.
     */
    private long lastDisplayTime = 0;
    private AdCallback callback = null;
    /**
     * Only showRewardedVideo writes this, so load events report the last shown placement, or the
     * initial value before any show.
     */
    public static String currentPlacement = "";

    private RewardedAdManager() {
    }

    public static RewardedAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the first load, so the ad unit id must already be set; otherwise loadAd logs and
     * returns.
     */
    public RewardedAdManager setActivity(Activity activity) {
        loadAd(activity);
        return this;
    }

    /**
     * Returns true only when the wrapper reports a ready ad; a false answer may also start a
     * reload as a side effect.
     */
    public boolean hasRewardedVideo(String placement) {
        if (rewardedAd == null) {
            return false;
        }

        if (rewardedAd.isReady()) {
            return true;
        }

        // Reload if an ad was displayed more than 45 seconds ago and none is ready
        if (lastDisplayTime > 0 && System.currentTimeMillis() - lastDisplayTime > 45000) {
            // Cleared before reloading so that one stale display causes a single reload, not one
            // per check.
            lastDisplayTime = 0;
            rewardedAd.loadAd();
        }

        return false;
    }

    public void showRewardedVideo(Activity activity, String placement) {
        if (hasRewardedVideo(placement)) {
            currentPlacement = placement;
            rewardedAd.showAd(activity, placement);
        }
    }

    public RewardedAdManager setCallback(AdCallback callback) {
        this.callback = callback;
        return this;
    }

    public RewardedAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * Empty or unchanged ids are ignored. A new id replaces the stored one and reloads with the
     * activity AppHelper currently tracks.
     */
    public RewardedAdManager updateAdUnitId(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return this;
        }

        if (TextUtils.equals(adUnitId, this.adUnitId)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
            return this;
        }

        this.adUnitId = adUnitId;
        Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));

        loadAd(AppHelper.getActivity());
        return this;
    }

    private void loadAd(Activity activity) {
        try {
            if (TextUtils.isEmpty(adUnitId)) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
                return;
            }
            if (TextUtils.equals(adUnitId, StringDecoder.decode(new byte[]{}, ""))) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
                return;
            }
            // A null or finishing activity ends the attempt before any wrapper is fetched or
            // changed.
            if (activity == null || activity.isFinishing()) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
                return;
            }

            // Each call gets the wrapper for the current id and sets a fresh listener on it.
            rewardedAd = ValteVio.MaxRewardedAdWrapper.getInstance(adUnitId, activity);
            // Set RewardedAdListener
            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onRewardedVideoStarted(MaxAd ad) {
                }

                @Override
                public void onRewardedVideoCompleted(MaxAd ad) {
                }

                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    if (callback != null) {
                        callback.onAdRewarded(currentPlacement);
                    }
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (callback != null) {
                        callback.onAdLoaded(currentPlacement);
                    }
                    resetRetryCount();
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + error.getMessage());
                    if (callback != null) {
                        callback.onAdLoadFailed(currentPlacement);
                    }

                    // The first failure waits 1 s and the second 2 s, until a load, display or
                    // close resets the count.
                    scheduleRetry();
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    lastDisplayTime = System.currentTimeMillis();
                    if (callback != null) {
                        callback.onAdDisplayed(currentPlacement);
                    }

                    resetRetryCount();
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    lastDisplayTime = 0;

                    if (callback != null) {
                        callback.onAdClosed(currentPlacement);
                    }

                    // Closing ends the backoff cycle and requests the next ad right away.
                    resetRetryCount();
                    if (rewardedAd != null) {
                        rewardedAd.loadAd();
                    }
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                    if (callback != null) {
                        callback.onAdClicked(currentPlacement);
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    // A display failure is not passed to the callback; it only schedules a reload
                    // with the same backoff.
                    Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "") + maxError.getAdLoadFailureInfo());

                    scheduleRetry();
                }
            });

            // Load the first ad
            rewardedAd.loadAd();
        } catch (Exception ex) {
            // Setup exceptions are printed and swallowed, so callers get no signal that loading
            // failed.
            ex.printStackTrace();
        }
    }


    /**
     * One runnable serves every scheduled retry and reloads whichever wrapper is current when the
     * delay runs out.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (rewardedAd != null) {
                rewardedAd.loadAd();
            }
        }
    };


    // Exponential backoff: 1s, 2s, 4s ... capped at 2^9 seconds
    private void scheduleRetry() {
        if (retryCount > 9) {
            retryCount = 9;
        }

        // With retryCount 3, 2^3 = 8 gives a reload after 8000 ms. From the tenth failure on, the
        // count is clamped to 9, giving 512000 ms.
        int power = (int) Math.pow(2, retryCount);
        AppHelper.getHandler().postDelayed(retryRunnable, power * 1000);

        retryCount++;
    }

    private void resetRetryCount() {
        retryCount = 0;
    }
}
