// Stand-in for the misc mediation SDK (com.appsflyer.ad.mediation.misc.MediationMiscSdk: AdFly, OkSpin, FlatAds,
// CashCat icon ads, its own rewarded / interstitial waterfall, GSpace): each call is kept in `calls` as
// "name arg1 arg2 ..."; the ad listeners and the GSpace listener it is given are kept; readiness is what a run or a
// test sets (nothing is ready by default).
package com.appsflyer.ad.mediation.misc;

import android.app.Activity;
import android.app.Application;

import org.json.JSONArray;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class MediationMiscSdk {
    public static final List<String> calls = new CopyOnWriteArrayList<>();
    /** Icon / interactive placements that are loaded and ready. */
    public static final Set<String> readyPlacements = new CopyOnWriteArraySet<>();
    public static volatile boolean rewardedReady = false;
    public static volatile boolean interstitialReady = false;
    public static volatile GSpaceListener gSpaceListener;
    public static volatile DorteTix.RewardedAdListener videoListener;
    public static volatile DorteTix.InterstitialAdListener interstitialListener;
    public static volatile Map<String, String> config;

    private static void call(String name, Object... args) {
        StringBuilder sb = new StringBuilder(name);
        for (Object arg : args) {
            sb.append(' ').append(arg instanceof Activity ? arg.getClass().getSimpleName() : String.valueOf(arg));
        }
        calls.add(sb.toString());
    }

    public static void init(Application application, Map<String, String> adConfig, boolean isNewDay) {
        config = adConfig;
        call("init", adConfig, isNewDay);
    }

    public static void init(Activity activity) {
        call("init", activity);
    }

    public static void setSdkPriority(JSONArray priority) {
        call("setSdkPriority", priority);
    }

    public static void setAdsInterstitialPriority(JSONArray priority) {
        call("setAdsInterstitialPriority", priority);
    }

    public static void setIconAdConfig(JSONArray config) {
        call("setIconAdConfig", config);
    }

    public static void setAdsIconMediationConfig(JSONArray config) {
        call("setAdsIconMediationConfig", config);
    }

    public static void setMiscVideoAdListener(DorteTix.RewardedAdListener listener) {
        videoListener = listener;
    }

    public static void setMiscInterstitialAdListener(DorteTix.InterstitialAdListener listener) {
        interstitialListener = listener;
    }

    public static void setGSpaceListener(GSpaceListener listener) {
        gSpaceListener = listener;
    }

    public static boolean hasRewardedVideoAd(String placement) {
        return rewardedReady;
    }

    public static boolean hasInterstitialAd(String placement) {
        return interstitialReady;
    }

    public static void showRewardedVideoAd(Activity activity, String placement) {
        call("showRewardedVideoAd", activity, placement);
    }

    public static void showInterstitialAd(Activity activity, String placement) {
        call("showInterstitialAd", activity, placement);
    }

    public static void adFlyShowIconAd(Activity activity, String placeId, int width, int height, int x, int y, boolean flag) {
        call("adFlyShowIconAd", activity, placeId, width, height, x, y, flag);
    }

    public static void adFlyHideIconAd(String placeId) {
        call("adFlyHideIconAd", placeId);
    }

    public static void okSpinLoadIconAd(String placeId) {
        call("okSpinLoadIconAd", placeId);
    }

    public static boolean okSpinIsIconReady(String placeId) {
        return readyPlacements.contains(placeId);
    }

    public static void okSpinShowIconAd(Activity activity, String placeId, int width, int height, int x, int y) {
        call("okSpinShowIconAd", activity, placeId, width, height, x, y);
    }

    public static void okSpinHideIconAd(String placeId) {
        call("okSpinHideIconAd", placeId);
    }

    public static boolean okSpinIsInteractiveReady(String placeId) {
        return readyPlacements.contains(placeId);
    }

    public static void okSpinOpenInteractive(Activity activity, String placeId) {
        call("okSpinOpenInteractive", activity, placeId);
    }

    public static void okSpinConsumeGSpaceOrder(String orderId) {
        call("okSpinConsumeGSpaceOrder", orderId);
    }

    public static void flatAdsShowIconAd(Activity activity, String json, int x, int y, int width, int height) {
        call("flatAdsShowIconAd", activity, json, x, y, width, height);
    }

    public static void flatAdsHideIconAd(String json) {
        call("flatAdsHideIconAd", json);
    }

    public static void cashCatShowIconAd(Activity activity, String json, int x, int y, int width, int height) {
        call("cashCatShowIconAd", activity, json, x, y, width, height);
    }

    public static void cashCatHideIconAd(String json) {
        call("cashCatHideIconAd", json);
    }

    public static void mediationLoadIconAd(String json) {
        call("mediationLoadIconAd", json);
    }

    public static void mediationShowIconAd(Activity activity, String json, int x, int y, int width, int height) {
        call("mediationShowIconAd", activity, json, x, y, width, height);
    }

    public static void mediationHideIconAd(String json) {
        call("mediationHideIconAd", json);
    }
}
