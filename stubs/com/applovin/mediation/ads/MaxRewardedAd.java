// Stand-in for AppLovin MAX's rewarded ad (com.applovin.mediation.ads.MaxRewardedAd): one object per ad unit
// (getInstance); loadAd serves an ad (or fails, see ServedAds) through the listener on the main thread; showAd displays
// it, starts the video and pays its revenue; the ad stays on screen until click()/close() are called, and close()
// after a watched video (watch()) rewards the user first.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> units = new HashMap<>();

    public final String adUnitId;
    public Activity activity;
    public int loads = 0;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private MaxAd showing;
    private boolean watched;

    private MaxRewardedAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
        ServedAds.made.add(this);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = units.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, activity);
            units.put(adUnitId, ad);
        }
        ad.activity = activity;
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void loadAd() {
        loads++;
        final MaxError error = ServedAds.loadError;
        ServedAds.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onAdLoadFailed(adUnitId, error);
                    return;
                }
                loaded = ServedAds.serve(adUnitId, MaxAdFormat.REWARDED, null);
                listener.onAdLoaded(loaded);
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        if (loaded == null) {
            listener.onAdDisplayFailed(null, new MaxError(-24, "no ad ready"));
            return;
        }
        showing = ServedAds.serve(adUnitId, MaxAdFormat.REWARDED, placement);
        loaded = null;
        watched = false;
        final MaxAd ad = showing;
        ServedAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdDisplayed(ad);
                listener.onRewardedVideoStarted(ad);
                if (ServedAds.pays(ad) && revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
            }
        });
    }

    /** The ad on screen, or null. */
    public MaxAd showing() {
        return showing;
    }

    /** The user watches the video to its end. */
    public void watch() {
        watched = true;
        listener.onRewardedVideoCompleted(showing);
    }

    /** The user taps the ad on screen. */
    public void click() {
        listener.onAdClicked(showing);
    }

    /** The user closes the ad on screen; a watched video rewards first. */
    public void close() {
        MaxAd ad = showing;
        showing = null;
        if (watched) {
            listener.onUserRewarded(ad, new MaxReward("", 1));
        }
        listener.onAdHidden(ad);
    }
}
