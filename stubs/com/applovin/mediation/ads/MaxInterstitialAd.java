// Stand-in for AppLovin MAX's interstitial (com.applovin.mediation.ads.MaxInterstitialAd): loadAd serves an ad (or
// fails, see ServedAds) through the listener on the main thread; showAd displays it and pays its revenue; the ad
// stays on screen until click()/close() (what the user does) are called.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    public final String adUnitId;
    public final Activity activity;
    public int loads = 0;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private MaxAd showing;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
        ServedAds.made.add(this);
    }

    public void setListener(MaxAdListener listener) {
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
                loaded = ServedAds.serve(adUnitId, MaxAdFormat.INTERSTITIAL, null);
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
        showing = ServedAds.serve(adUnitId, MaxAdFormat.INTERSTITIAL, placement);
        loaded = null;
        final MaxAd ad = showing;
        ServedAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdDisplayed(ad);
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

    /** The user taps the ad on screen. */
    public void click() {
        listener.onAdClicked(showing);
    }

    /** The user closes the ad on screen. */
    public void close() {
        MaxAd ad = showing;
        showing = null;
        listener.onAdHidden(ad);
    }
}
