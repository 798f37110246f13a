// Stand-in for AdMob's app-open ad (com.google.android.gms.ads.appopen.AppOpenAd): load() serves an ad for the unit
// through the callback on the main thread (or fails while loadError is set) and keeps every request in `loads`;
// show() displays it (showed + impression); the ad stays on screen until click()/dismiss() are called.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppOpenAd {
    /** The unit id of each load request, in order. */
    public static final List<String> loads = new CopyOnWriteArrayList<>();
    /** Every ad shown, in order. */
    public static final List<AppOpenAd> shown = new CopyOnWriteArrayList<>();
    /** When set, loads fail with this error. */
    public static volatile LoadAdError loadError = null;

    public final String adUnitId;
    public Activity shownIn;
    private FullScreenContentCallback callback;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }

    public static void load(Context context, final String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback callback) {
        loads.add(adUnitId);
        final LoadAdError error = loadError;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.onAdFailedToLoad(error);
                } else {
                    callback.onAdLoaded(new AppOpenAd(adUnitId));
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shownIn = activity;
        shown.add(this);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    /** The user taps the ad. */
    public void click() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    /** The user closes the ad. */
    public void dismiss() {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
