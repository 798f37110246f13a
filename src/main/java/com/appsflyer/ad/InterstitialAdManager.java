package com.appsflyer.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** MAX interstitial manager: keeps one interstitial ad loaded (retrying with backoff), shows it and reports its events. */
public class InterstitialAdManager {
    private static String TAG = StringDecoder.decode(new byte[]{}, "");
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    private ValteVio.MaxInterstitialAdWrapper interstitialAd;
    private String adUnitId = "";
    private int retryCount = 0;
    private AdCallback callback = null;
    public static String currentPlacement = "";

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public InterstitialAdManager setActivity(Activity activity) {
        loadAd(activity);
        return this;
    }

    public boolean hasInterstitialAd(String placement) {
        return interstitialAd != null && interstitialAd.isReady();
    }

    public void showInterstitialAd(Activity activity, String placement) {
        if (hasInterstitialAd(placement)) {
            currentPlacement = placement;
            interstitialAd.showAd(activity, placement);
        }
    }

    public InterstitialAdManager setCallback(AdCallback callback) {
        this.callback = callback;
        return this;
    }

    public InterstitialAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public InterstitialAdManager updateAdUnitId(String adUnitId) {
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

    // Loads the next ad after one was shown elsewhere
    public void loadNextAd() {
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    private void loadAd(Activity activity) {
        try {
            if (TextUtils.isEmpty(adUnitId)) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
                return;
            }
            if (activity == null || activity.isFinishing()) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, ""));
                return;
            }

            interstitialAd = new ValteVio.MaxInterstitialAdWrapper(adUnitId, activity);
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (callback != null) {
                        callback.onAdLoaded(currentPlacement);
                    }
                    retryCount = 0;
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + error.getMessage());
                    if (callback != null) {
                        callback.onAdLoadFailed(currentPlacement);
                    }
                    scheduleRetry();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    if (callback != null) {
                        callback.onAdDisplayed(currentPlacement);
                    }
                    retryCount = 0;
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    if (callback != null) {
                        callback.onAdClosed(currentPlacement);
                    }
                    retryCount = 0;
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    if (callback != null) {
                        callback.onAdClicked(currentPlacement);
                    }
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.e(TAG, StringDecoder.decode(new byte[]{}, "") + error.getMessage());
                    scheduleRetry();
                }
            });

            interstitialAd.loadAd();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    };

    // Exponential backoff: 1s, 2s, 4s ... capped at 2^9 seconds
    private void scheduleRetry() {
        if (retryCount > 9) {
            retryCount = 9;
        }
        AppHelper.getHandler().postDelayed(retryRunnable, (int) Math.pow(2, retryCount) * 1000);
        retryCount++;
    }
}
