/*
 * Loads and shows a full-screen app open ad each time the app as a whole comes to the foreground.
 * The constructor registers the object for per-activity lifecycle callbacks, which track the
 * current activity, and as a process lifecycle observer whose ON_START event calls
 * showAdIfAvailable. If no ad is ready, that call runs fetchAd instead. When a shown ad is
 * dismissed, the reference is dropped and the next ad is fetched, so each loaded ad is shown at
 * most once. recycle undoes both registrations and blanks the unit id, so later fetches do
 * nothing.
 */
package com.appsflyer.ad.ctrl.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appsflyer.ad.StringDecoder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import obsaRel.AdTracker;

public class AdmobAppOpenAd implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private String AD_UNIT_ID = "";
    private static String TAG;
    private AppOpenAd appOpenAd = null;
    /**
     * Static, so every instance shares it; set when an ad reports it is on screen and cleared on
     * dismissal, which blocks a second show while one is visible.
     */
    private static boolean isShowingAd;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final Application myApplication;
    /**
     * Activity the ad is shown in; set on start and resume, and cleared only when that same
     * activity is destroyed.
     */
    private Activity currentActivity;

    static {
        TAG = StringDecoder.decode(new byte[]{}, "");
        isShowingAd = false;
    }

    /**
     * Registration happens in the constructor, so each new instance adds its own callbacks and
     * observer; recycle removes them.
     */
    public AdmobAppOpenAd(Application myApplication, String adUnitId) {
        this.AD_UNIT_ID = adUnitId;
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    /**
     * A new id does not start a load here; it takes effect at the next fetchAd.
     */
    public void updateUnitId(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        } else if (TextUtils.equals(unitId, this.AD_UNIT_ID)) {
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        } else {
            this.AD_UNIT_ID = unitId;
            Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Any exception from removing the process lifecycle observer is caught and ignored.
     */
    public void recycle() {
        this.AD_UNIT_ID = "";
        if (this.myApplication != null) {
            this.myApplication.unregisterActivityLifecycleCallbacks(this);
            try {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            } catch (Exception e) {
            }

        }

    }

    private AdRequest getAdRequest() {
        return (new AdRequest.Builder()).build();
    }

    /**
     * Needs both a loaded ad and a tracked activity; an ad loaded while no activity is tracked
     * counts as unavailable, so fetchAd loads again and replaces it.
     */
    public boolean isAdAvailable() {
        return this.appOpenAd != null && this.currentActivity != null;
    }

    public void fetchAd() {
        if (this.myApplication != null) {
            // Loading is skipped for an empty id or an id equal to a fixed decoded value, the same
            // checks the banner manager makes.
            if (!TextUtils.isEmpty(this.AD_UNIT_ID) && !TextUtils.equals(this.AD_UNIT_ID, StringDecoder.decode(new byte[]{}, ""))) {
                if (!this.isAdAvailable()) {
                    // Only a successful load stores the ad; a failure leaves appOpenAd null, so
                    // the next foreground event tries again.
                    this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                        public void onAdLoaded(AppOpenAd ad) {
                            AdmobAppOpenAd.this.appOpenAd = ad;
                        }

                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                        }
                    };
                    AdRequest request = AdmobAppOpenAd.this.getAdRequest();
                    AppOpenAd.load(this.myApplication, this.AD_UNIT_ID, request, 1, this.loadCallback);
                }
            }
        }
    }

    /**
     * Any exception thrown while building or showing is caught and dropped, so it never reaches
     * the lifecycle caller.
     */
    public void showAdIfAvailable() {
        try {
            if (!isShowingAd && this.isAdAvailable()) {
                Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        // Clearing the used ad before fetchAd matters: otherwise isAdAvailable
                        // would still report it and no new load would start.
                        AdmobAppOpenAd.this.appOpenAd = null;
                        AdmobAppOpenAd.isShowingAd = false;
                        AdmobAppOpenAd.this.fetchAd();
                    }

                    // A failed show leaves isShowingAd false and keeps the ad, so the next
                    // foreground event tries to show it again.
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                    }

                    public void onAdShowedFullScreenContent() {
                        Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        AdmobAppOpenAd.isShowingAd = true;
                        // Each show, and each click below, is reported through logAd with the unit
                        // id, a revenue of 0.0 and an empty currency and precision.
                        AdmobAppOpenAd.this.logAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), AdmobAppOpenAd.this.AD_UNIT_ID, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0.0D, "", "", StringDecoder.decode(new byte[]{}, ""), AdmobAppOpenAd.this.AD_UNIT_ID);
                    }

                    public void onAdImpression() {
                        Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    }

                    public void onAdClicked() {
                        Log.v(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        AdmobAppOpenAd.this.logAd(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), AdmobAppOpenAd.this.AD_UNIT_ID, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0.0D, "", "", StringDecoder.decode(new byte[]{}, ""), AdmobAppOpenAd.this.AD_UNIT_ID);
                    }
                };
                this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                this.appOpenAd.show(this.currentActivity);
            } else {
                Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
                // Reached when no ad is ready or one is already showing; fetchAd itself returns
                // early while a loaded ad and an activity are both present.
                this.fetchAd();
            }
        } catch (Exception e) {
        }

    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Started and resumed both record the activity, so the most recently visible activity is the
     * one the ad appears in.
     */
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onActivityDestroyed(Activity activity) {
        // The identity check clears the reference only for the tracked activity, so destroying an
        // older activity leaves the current one in place.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }

    /**
     * Process-level ON_START fires when the app as a whole moves to the foreground, including the
     * first launch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        this.showAdIfAvailable();
        Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * Carries no lifecycle annotation, so the process lifecycle does not call it; it only logs.
     */
    public void onAppForegrounded() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * Passes all ten arguments unchanged and in the same order to AdTracker.logAd.
     */
    private void logAd(String block, String adEventName, String adUnitId, String adNetwork, String format, double revenue, String revenueCurrency, String precision, String creativeId, String type) {
        AdTracker.logAd(block, adEventName, adUnitId, adNetwork, format, revenue, revenueCurrency, precision, creativeId, type);
    }
}
