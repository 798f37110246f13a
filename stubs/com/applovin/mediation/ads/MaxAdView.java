// Stand-in for AppLovin MAX's banner view (com.applovin.mediation.ads.MaxAdView, a View): loadAd serves a banner
// (or fails, see ServedAds) through the listener on the main thread, and a served banner pays its revenue; auto
// refresh is a flag, and so is destroy(); click() is the user's tap.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public int loads = 0;
    public boolean autoRefresh = true;
    public boolean destroyed = false;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        ServedAds.made.add(this);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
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
                loaded = ServedAds.serve(adUnitId, MaxAdFormat.BANNER, null);
                listener.onAdLoaded(loaded);
                if (ServedAds.pays(loaded) && revenueListener != null) {
                    revenueListener.onAdRevenuePaid(loaded);
                }
            }
        });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void destroy() {
        destroyed = true;
    }

    /** The banner shown, or null. */
    public MaxAd loaded() {
        return loaded;
    }

    /** The user taps the banner. */
    public void click() {
        listener.onAdClicked(loaded);
    }
}
