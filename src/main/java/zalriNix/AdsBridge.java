/*
 * Connects the app's ad calls to a mediation layer and turns that layer's rewarded, interstitial
 * and banner callbacks into calls on three app-supplied listeners, plus JSON tracking events. A
 * single shared instance holds the listeners, one-shot flags for remote priority configs, a flag
 * marking an interstitial shown in place of a rewarded video, and the last interstitial timestamp.
 * Callers run init once with an activity and banner container; the show methods then go through
 * the mediation manager, and its callbacks come back through the anonymous listeners registered in
 * init. The apply methods take remote JSON strings and pass their arrays to the mediation layers.
 */
package zalriNix;

import DorteTix.RewardedAdListener;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AdSdkManager;
import com.appsflyer.ad.RewardedAdManager;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.ad.MaxBannerManager;
import lanveFen.Logger;

import obsaRel.AdTracker;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton that forwards ad SDK callbacks to the registered listeners and reports ad events.
 */
public class AdsBridge {

    private static final AdsBridge INSTANCE = new AdsBridge();
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    /**
     * Each applied flag becomes true only after its main array is handed over, so a config that
     * arrives empty or malformed can be retried by a later call.
     */
    private boolean sdkPriorityApplied = false;
    private boolean iconAdConfigApplied = false;
    private boolean adsIconMediationApplied = false;
    private boolean interstitialPriorityApplied = false;
    /**
     * True while an interstitial stands in for a rewarded video; the interstitial callbacks then
     * also log events and grant the reward to the rewarded listener.
     */
    private boolean showingInterstitialFallback = false;
    /**
     * Listener fields are read when each callback fires, not when init registers it, so they may
     * be set before or after init and may be null.
     */
    private CK9e0gp_retree.AdListener bannerListener = null;
    private CK9e0gp_retree.AdListener interstitialListener = null;
    private CK9e0gp_retree.AdListener rewardedListener = null;

    /**
     * Epoch milliseconds; stamped both when an interstitial is shown and when it closes, and 0
     * until the first interstitial appears.
     */
    private long lastInterstitialClosedTime = 0;

    private AdsBridge() {}

    public static AdsBridge getInstance() {
        return INSTANCE;
    }

    public void setBannerListener(CK9e0gp_retree.AdListener listener) {
        this.bannerListener = listener;
    }

    public void setInterstitialListener(CK9e0gp_retree.AdListener listener) {
        this.interstitialListener = listener;
    }

    public void setRewardedListener(CK9e0gp_retree.AdListener listener) {
        this.rewardedListener = listener;
    }

    /**
     * Builds a params object holding the event name and only the non-empty optional fields, wraps
     * it with a fixed entry in an outer payload, and sends it through AdTracker; for example,
     * logRequestEvent passes null type and network, so only the name and placement are sent. Any
     * exception is printed and dropped, so tracking never interrupts an ad flow.
     */
    private void sendEvent(String eventName, String adType, String network, String placement) {
        try {
            JSONObject payload = new JSONObject();
            JSONObject params = new JSONObject();
            params.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), eventName);
            if (!TextUtils.isEmpty(adType)) {
                params.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), adType);
            }
            if (!TextUtils.isEmpty(network)) {
                params.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), network);
            }
            if (!TextUtils.isEmpty(placement)) {
                params.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), placement);
            }
            payload.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            payload.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), params);
            AdTracker.sendJson(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a JSON object that must contain two keys, one for the mediation manager's SDK order
     * and one for the misc SDK. If the first array is empty but the second is not, the flag stays
     * false, so the misc order is pushed again on every later call until a non-empty first array
     * arrives. Invalid JSON or a disabled misc-mediation switch leaves everything unchanged
     * without an error.
     */
    public void applySdkPriority(String priority) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + priority);
        // Logging runs before this check, so empty and repeated configs are still logged.
        if (TextUtils.isEmpty(priority)) return;
        if (sdkPriorityApplied) return;

        try {
            JSONObject json = new JSONObject(priority);
            if (!com.appsflyer.FeatureSwitches.isMiscMediationOn() ||
                !json.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) ||
                !json.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) return;

            JSONArray sdkPriorityArr = json.optJSONArray(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            JSONArray misSdkArr = json.optJSONArray(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

            if (sdkPriorityArr != null && sdkPriorityArr.length() > 0) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                AdMediationManager.getInstance().setSdkPriority(sdkPriorityArr);
                sdkPriorityApplied = true;
            }
            if (misSdkArr != null && misSdkArr.length() > 0) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                MediationMiscSdk.setSdkPriority(misSdkArr);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Same pattern as applySdkPriority, but the arrays set the interstitial priority, and only a
     * non-empty manager array marks it applied.
     */
    public void applyInterstitialPriority(String priority) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + priority);
        if (TextUtils.isEmpty(priority)) return;
        if (interstitialPriorityApplied) return;

        try {
            JSONObject json = new JSONObject(priority);
            if (!com.appsflyer.FeatureSwitches.isMiscMediationOn() ||
                !json.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) ||
                !json.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) return;

            JSONArray sdkArr = json.optJSONArray(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            JSONArray misSdkArr = json.optJSONArray(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

            if (sdkArr != null && sdkArr.length() > 0) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                AdMediationManager.getInstance().setAdsInterstitialPriority(sdkArr);
                interstitialPriorityApplied = true;
            }
            if (misSdkArr != null && misSdkArr.length() > 0) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                MediationMiscSdk.setAdsInterstitialPriority(misSdkArr);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Needs a single key; a missing key, empty array, disabled switch or parse error returns
     * without setting the flag, so the next call tries again.
     */
    public void applyIconAdConfig(String config) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + config);
        if (TextUtils.isEmpty(config)) return;
        if (iconAdConfigApplied) return;

        try {
            JSONObject obj = new JSONObject(config);
            if (!com.appsflyer.FeatureSwitches.isMiscMediationOn() ||
                !obj.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) return;

            JSONArray iconArr = obj.optJSONArray(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            if (iconArr != null && iconArr.length() > 0) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                MediationMiscSdk.setIconAdConfig(iconArr);
                iconAdConfigApplied = true;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Unlike the other apply methods, the input is a top-level JSON array rather than an object,
     * and a parse failure is logged with its message instead of silently ignored.
     */
    public void applyAdsIconMediationConfig(String config) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + config);
        if (TextUtils.isEmpty(config)) return;
        if (adsIconMediationApplied) return;

        try {
            if (!com.appsflyer.FeatureSwitches.isMiscMediationOn()) return;
            JSONArray mediationArr = new JSONArray(config);
            if (mediationArr.length() > 0) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                MediationMiscSdk.setAdsIconMediationConfig(mediationArr);
                adsIconMediationApplied = true;
            }
        } catch (Exception e) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + e.getMessage());
        }
    }

    /**
     * Initialises the ad SDK with the activity first, then gives the rewarded and interstitial
     * managers the activity and callbacks, then attaches the banner; call it before any show
     * method so the callbacks are in place.
     */
    public void init(Activity activity, ViewGroup bannerContainer) {
        AdSdkManager.initActivity(activity);

        registerRewardedCallbacks(activity);
        registerInterstitialCallbacks(activity);
        initBanner(activity, bannerContainer);
    }

    /**
     * Reports true when only an interstitial is ready, because both rewarded show paths fall back
     * to an interstitial for the same placement.
     */
    public boolean hasRewardedVideo(String placement) {
        return AdMediationManager.getInstance().hasRewardedVideo(placement) ||
                hasInterstitialAd(placement);
    }

    public void logRequestEvent(String placement) {
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), null, null, placement);
    }

    public void logShowEvent(String placement) {
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), null, null, placement);
    }

    /**
     * Unlike showRewardedVideo, sends no tracking event before showing.
     */
    public void showRewardedOrInterstitial(String placement) {
        if (AdMediationManager.getInstance().hasRewardedVideo(placement)) {
            AdMediationManager.getInstance().showRewardedVideo(com.appsflyer.ad.AppHelper.getActivity(), placement);
        } else {
            // Set before showing so the interstitial callbacks treat this ad as a rewarded
            // substitute; the rewarded branch above leaves the flag as it was.
            showingInterstitialFallback = true;
            AdMediationManager.getInstance().showInterstitialAd(com.appsflyer.ad.AppHelper.getActivity(), placement);
        }
    }

    /**
     * Logs a show-request event for the placement, then shows a rewarded video if one is ready,
     * otherwise an interstitial marked as a fallback.
     */
    public void showRewardedVideo(String placement) {
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), null, null, placement);
        if (AdMediationManager.getInstance().hasRewardedVideo(placement)) {
            AdMediationManager.getInstance().showRewardedVideo(com.appsflyer.ad.AppHelper.getActivity(), placement);
        } else {
            showingInterstitialFallback = true;
            AdMediationManager.getInstance().showInterstitialAd(com.appsflyer.ad.AppHelper.getActivity(), placement);
        }
    }

    public boolean hasInterstitialAd(String placement) {
        return AdMediationManager.getInstance().hasInterstitialAd(placement);
    }

    /**
     * Clears the fallback flag so closing this interstitial does not grant a reward to the
     * rewarded listener.
     */
    public void showInterstitialAd(String placement) {
        showingInterstitialFallback = false;
        AdMediationManager.getInstance().showInterstitialAd(com.appsflyer.ad.AppHelper.getActivity(), placement);
    }

    /**
     * Uses the activity returned by the app helper; the overload below takes an explicit activity.
     */
    public void showBannerAd(int adPattern) {
        MaxBannerManager.getInstance().show(com.appsflyer.ad.AppHelper.getActivity(), adPattern);
    }

    public void hideBannerAd() {
        MaxBannerManager.getInstance().hide();
    }

    public long getLastInterstitialClosedTime() {
        return lastInterstitialClosedTime;
    }

    private void updateLastInterstitialClosedTime() {
        lastInterstitialClosedTime = new Date().getTime();
    }

    private void registerRewardedCallbacks(Activity activity) {
        RewardedAdManager.getInstance().setActivity(activity);
        AdMediationManager.getInstance().setOutVideoAdListener(new RewardedAdListener() {
            @Override
            public void onRewardedAdShowed(DorteTix.RewardedAd bAdRevenue) {
                sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), bAdRevenue.getNetwork(), bAdRevenue.getPlacementId());
                if (rewardedListener != null) {
                    rewardedListener.onAdDisplayed(bAdRevenue.getPlacementId());
                }
            }

            @Override
            public void onRewardedAdCompleted(DorteTix.RewardedAd bAdRevenue) {
                sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), bAdRevenue.getNetwork(), bAdRevenue.getPlacementId());
                if (rewardedListener != null) {
                    rewardedListener.onAdRewarded(bAdRevenue.getPlacementId());
                }
            }

            @Override
            public void onRewardedAdClick(DorteTix.RewardedAd bAdRevenue) {
                if (rewardedListener != null) rewardedListener.onAdClicked(bAdRevenue.getPlacementId());
            }

            @Override
            public void onRewardedAdClosed(DorteTix.RewardedAd bAdRevenue) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClosed(bAdRevenue.getPlacementId());
                }
                // After each rewarded video closes, the interstitial manager is asked to load its
                // next ad.
                com.appsflyer.ad.InterstitialAdManager.getInstance().loadNextAd();
            }
        });
    }

    private void registerInterstitialCallbacks(Activity activity) {
        com.appsflyer.ad.InterstitialAdManager.getInstance().setActivity(activity);
        AdMediationManager.getInstance().setOutInterstitialAdListener(new DorteTix.InterstitialAdListener() {
            @Override
            public void onInterstitialAdShowed(DorteTix.InterstitialAd bAdRevenue) {
                if (showingInterstitialFallback) {
                    sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), bAdRevenue.getNetwork(), bAdRevenue.getPlacementId());
                }
                if (interstitialListener != null) interstitialListener.onAdDisplayed(bAdRevenue.getPlacementId());
                updateLastInterstitialClosedTime();
            }

            @Override
            public void onInterstitialAdClick(DorteTix.InterstitialAd bAdRevenue) {
                if (interstitialListener != null) interstitialListener.onAdClicked(bAdRevenue.getPlacementId());
            }

            @Override
            public void onInterstitialAdClosed(DorteTix.InterstitialAd bAdRevenue) {
                if (showingInterstitialFallback) {
                    sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), bAdRevenue.getNetwork(), bAdRevenue.getPlacementId());
                    if (rewardedListener != null) {
                        rewardedListener.onAdRewarded(bAdRevenue.getPlacementId());
                        rewardedListener.onAdClosed(bAdRevenue.getPlacementId());
                    }
                }
                if (interstitialListener != null) {
                    interstitialListener.onAdClosed(bAdRevenue.getPlacementId());
                }
                updateLastInterstitialClosedTime();
            }
        });
    }

    /**
     * Forwards each of the banner manager's six callbacks to the banner listener unchanged, then
     * attaches the banner to the given container through the object returned by setListener.
     */
    private void initBanner(Activity activity, ViewGroup bannerContainer) {
        MaxBannerManager.getInstance().setListener(new com.appsflyer.ad.AdCallback() {
            @Override
            public void onAdLoaded(String placement) {
                if (bannerListener != null) bannerListener.onAdLoaded(placement);
            }

            @Override
            public void onAdLoadFailed(String placement) {
                if (bannerListener != null) bannerListener.onAdLoadFailed(placement);
            }

            @Override
            public void onAdDisplayed(String placement) {
                if (bannerListener != null) bannerListener.onAdDisplayed(placement);
            }

            @Override
            public void onAdClicked(String placement) {
                if (bannerListener != null) bannerListener.onAdClicked(placement);
            }

            @Override
            public void onAdRewarded(String placement) {
                if (bannerListener != null) bannerListener.onAdRewarded(placement);
            }

            @Override
            public void onAdClosed(String placement) {
                if (bannerListener != null) bannerListener.onAdClosed(placement);
            }
        }).attachTo(activity, bannerContainer);
    }

    /**
     * These overloads match the methods above but use the given activity instead of the helper's
     * current one.
     */
    public void showBannerAd(Activity activity, int adPattern) {
        MaxBannerManager.getInstance().show(activity, adPattern);
    }

    /**
     * Clears the fallback flag just as the no-activity version does.
     */
    public void showInterstitialAd(Activity activity, String placement) {
        showingInterstitialFallback = false;
        AdMediationManager.getInstance().showInterstitialAd(activity, placement);
    }

    /**
     * Sends the same show-request event as the no-activity version before choosing between
     * rewarded and fallback interstitial.
     */
    public void showRewardedVideo(Activity activity, String placement) {
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), null, null, placement);
        if (AdMediationManager.getInstance().hasRewardedVideo(placement)) {
            AdMediationManager.getInstance().showRewardedVideo(activity, placement);
        } else {
            showingInterstitialFallback = true;
            AdMediationManager.getInstance().showInterstitialAd(activity, placement);
        }
    }

    /**
     * Sends no event, like its no-activity counterpart, and sets the fallback flag only when no
     * rewarded video is ready.
     */
    public void showRewardedOrInterstitial(Activity activity, String placement) {
        if (AdMediationManager.getInstance().hasRewardedVideo(placement)) {
            AdMediationManager.getInstance().showRewardedVideo(activity, placement);
        } else {
            showingInterstitialFallback = true;
            AdMediationManager.getInstance().showInterstitialAd(activity, placement);
        }
    }
}
