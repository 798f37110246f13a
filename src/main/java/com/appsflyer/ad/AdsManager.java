/*
 * Serves as the app's single entry point for ads: an eagerly created singleton that forwards
 * nearly every call to other singletons. init reads the ad config from AppConfigStore. When the
 * config exists, it starts AdSdkManager and the dependent SDKs and can subscribe to
 * network-optimisation toggles that refresh ad unit ids. attachActivity then binds an activity and
 * container to AdsBridge, which receives the banner, interstitial, rewarded, priority and listener
 * calls. Icon and interactive calls for several networks reach MediationMiscSdk only while the
 * misc-mediation switch is on, while Newbyear and offer-wall calls go to their own managers
 * without that switch.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AdSdkManager;
import com.appsflyer.FeatureSwitches;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.AppHolder;
import com.appsflyer.netopt.netopt.listener.NetOptListener;
import com.ironsource.conf.DebugSettings;
import com.ironsource.gold.GoldSourceVersionF;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AdsManager {
    /**
     * Used as the log tag for the error written when init finds no ad config.
     */
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    
    /**
     * Created when the class loads; with the private constructor, getInstance hands out this one
     * object to every caller.
     */
    private static final AdsManager INSTANCE = new AdsManager();

    private boolean initialized = false;

    private AdsManager() {

    }

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    /**
     * ad sdk callback
     */
    public void setBannerListener(CK9e0gp_retree.AdListener listener) {
        // No reference to the listener is kept here; it is only passed on to AdsBridge.
        zalriNix.AdsBridge.getInstance().setBannerListener(listener);
    }

    /**
     * ad sdk callback
     */
    public void setInterstitialListener(CK9e0gp_retree.AdListener listener) {
        zalriNix.AdsBridge.getInstance().setInterstitialListener(listener);
    }

    /**
     * ad sdk callback
     */
    public void setRewardedListener(CK9e0gp_retree.AdListener listener) {
        zalriNix.AdsBridge.getInstance().setRewardedListener(listener);
    }

    /**
     * Sets up the ad stack, with the SDK part running only when AppConfigStore returns a non-null
     * config map. The same map is passed to AdSdkManager, initSdks and MediationMiscSdk.
     */
    public void init(Application application) {
        Map<String, String> adConfigMap = f2YC9OV_retree.AppConfigStore.getInstance().getAdConfig();
        if (adConfigMap != null) {
            // Read once so that AdSdkManager.init and the decision to register the toggle listener
            // below both see the same value.
            boolean isOpenSelteRa = FeatureSwitches.isNetOptBuiltIn();
            AdSdkManager.init(application, adConfigMap, isOpenSelteRa);
            // Runs only after AdSdkManager.init has returned, and only on the non-null config
            // path.
            initSdks(application, adConfigMap);
            if (isOpenSelteRa) {
                LorviVik.SelteRaManager.getInstance().setSelteRaListener(new NetOptListener() {
                    @Override
                    public void onEnable(final boolean enabled) {
                        try {
                            // Posting hands the update to AppHelper's handler instead of running
                            // it on the callback's thread. The surrounding try covers only getting
                            // the handler and posting; an exception thrown later inside run() is
                            // not caught here.
                            AppHelper.getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    AdSdkManager.updateAdUnitIds(enabled);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            // With no config, nothing is started and no toggle listener is registered; init only
            // logs and then continues to the block below.
            Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }
        // Runs whether or not the config was found. Any exception during this setup is printed and
        // swallowed, so init always returns normally from here.
        try {
            if (FeatureSwitches.isGoldSourceOn()) {
                GoldSourceVersionF.getInstance().setDebugSettings(
                        DebugSettings.builder()
                                .setAssetsDex(true)
                                .setDevicePkgsDisable(true).build()
                ).initialize(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), FeatureSwitches.getAppId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Starts the dependent SDKs in a fixed order on each call: event logger, revenue tracker,
     * mediation manager, optional misc mediation, then the offer wall.
     */
    private void initSdks(Application application, Map<String, String> adConfigMap) {
        zalriNix.FirebaseEventLogger.getInstance().init();
        DalroDex.AdRevenueTracker.getInstance().init();
        zalriNix.AdMediationManager.getInstance().init();
        if (FeatureSwitches.isMiscMediationOn()) {
            // Also receives AppHolder.getIsNewDay(), so the misc SDK learns whether this launch
            // falls on a new day.
            MediationMiscSdk.init(application, adConfigMap, AppHolder.getIsNewDay());
        }
        TeltaRio.OfferWall.getInstance().init(application, adConfigMap);
    }

    /**
     * Turns a flat JSON object into a string map. It returns null both for empty input and for any
     * parse failure, so callers cannot tell the two cases apart. For example, both "" and "not
     * json" give null.
     */
    private Map<String, String> parseJsonStrToMap(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Map<String, String> jsonMap = new HashMap<String, String>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Entries with an empty key are skipped instead of stored.
                if (!TextUtils.isEmpty(key)) {
                    String value;
                    if (jsonObject.has(key)) {
                        // getString converts non-string JSON values, such as numbers or booleans,
                        // to their text form, so every map value is a String.
                        value = jsonObject.getString(key);
                    } else {
                        value = "";
                    }
                    // An entry is stored only when its value differs from the decoded string;
                    // matching values are dropped.
                    if (!TextUtils.equals(value, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        jsonMap.put(key, value);
                    }
                }
            }
            return jsonMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The priority string is passed on unparsed; AdsBridge decides its format.
     */
    public void setSdkPriority(String priority) {
        zalriNix.AdsBridge.getInstance().applySdkPriority(priority);
    }

    public void setInterstitialPriority(String priority) {
        zalriNix.AdsBridge.getInstance().applyInterstitialPriority(priority);
    }

    public void setIconAdConfig(String config) {
        zalriNix.AdsBridge.getInstance().applyIconAdConfig(config);
    }

    public void setIconMediationConfig(String config) {
        zalriNix.AdsBridge.getInstance().applyAdsIconMediationConfig(config);
    }

    /**
     * Binds the activity and the view that hosts ads to AdsBridge, then lets the misc SDK see the
     * activity when the switch is on.
     */
    public void attachActivity(Activity activity, ViewGroup adContainer) {
        zalriNix.AdsBridge.getInstance().init(activity, adContainer);
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.init(activity);
        }
        // Runs on every attach, so attaching a second activity logs another session start.
        zalriNix.FirebaseEventLogger.getInstance().onSessionStart();
    }

    /**
     * The answer comes entirely from AdsBridge for the given placement name.
     */
    public boolean hasRewardedVideo(String adPlace) {
        return zalriNix.AdsBridge.getInstance().hasRewardedVideo(adPlace);
    }

    public void logAdRequest(String adPlace) {
        zalriNix.AdsBridge.getInstance().logRequestEvent(adPlace);
    }

    public void logAdExposure(String adPlace) {
        zalriNix.AdsBridge.getInstance().logShowEvent(adPlace);
    }

    /**
     * Both show methods take a placement name and use no activity here; the overloads further down
     * pass an explicit Activity.
     */
    public void showRewardedOrInterstitial(String adPlace) {
        zalriNix.AdsBridge.getInstance().showRewardedOrInterstitial(adPlace);
    }

    public void showRewardedVideo(String adPlace) {
        zalriNix.AdsBridge.getInstance().showRewardedVideo(adPlace);
    }

    public boolean hasInterstitialAd(String adPlace) {
        return zalriNix.AdsBridge.getInstance().hasInterstitialAd(adPlace);
    }

    public void showInterstitialAd(String adPlace) {
        zalriNix.AdsBridge.getInstance().showInterstitialAd(adPlace);
    }

    /**
     * The gravity value is passed through untouched to position the banner.
     */
    public void showBannerAd(int gravity) {
        zalriNix.AdsBridge.getInstance().showBannerAd(gravity);
    }

    public void hideBannerAd() {
        zalriNix.AdsBridge.getInstance().hideBannerAd();
    }

    /**
     * Uses AppHelper.getActivity() as the host. The overload further down takes the activity, a
     * JSON place string and a fullscreen flag instead of a plain place id and slideUp.
     */
    public void adFlyShowIconAd(String placeId, int displayWidth, int displayHeight, int x, int y, boolean slideUp) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.adFlyShowIconAd(AppHelper.getActivity(), placeId, displayWidth, displayHeight, x, y, slideUp);
        }
    }

    public void adFlyHideIconAd(String placeId) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.adFlyHideIconAd(placeId);
        }
    }
    
    public void okSpinLoadIconAd(String placeId) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.okSpinLoadIconAd(placeId);
        }
    }

    /**
     * Returns false when the switch is off, so callers see 'not ready' rather than an error.
     */
    public boolean okSpinIsIconReady(String placeId) {
        if (FeatureSwitches.isMiscMediationOn()) {
            return MediationMiscSdk.okSpinIsIconReady(placeId);
        }
        return false;
    }

    /**
     * Same host rule as the other Activity-less icon calls: the activity comes from AppHelper.
     */
    public void okSpinShowIconAd(String placeId, int displayWidth, int displayHeight, int x, int y) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.okSpinShowIconAd(AppHelper.getActivity(), placeId, displayWidth, displayHeight, x, y);
        }
    }

    public void okSpinHideIconAd(String placeId) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.okSpinHideIconAd(placeId);
        }
    }

    public boolean okSpinIsInteractiveReady(String placeId) {
        if (FeatureSwitches.isMiscMediationOn()) {
            return MediationMiscSdk.okSpinIsInteractiveReady(placeId);
        }
        return false;
    }

    public void okSpinOpenInteractive(String placeId) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.okSpinOpenInteractive(AppHelper.getActivity(), placeId);
        }
    }

    /**
     * Consuming an order is skipped silently while the switch is off.
     */
    public void okSpinConsumeGSpaceOrder(String orderId) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.okSpinConsumeGSpaceOrder(orderId);
        }
    }

    /**
     * When the switch is off, the listener is never registered and no callbacks arrive.
     */
    public void setGSpaceListener(com.appsflyer.ad.mediation.misc.GSpaceListener listener) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.setGSpaceListener(listener);
        }
    }

    /**
     * Layout values go in x, y, width, height order, unlike the okSpin and adFly variants, which
     * put width and height first.
     */
    public void flatAdsShowIconAd(String jsonParams, int x, int y, int width, int height) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.flatAdsShowIconAd(AppHelper.getActivity(), jsonParams, x, y, width, height);
        }
    }

    public void flatAdsHideIconAd(String jsonParams) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.flatAdsHideIconAd(jsonParams);
        }
    }
    
    /**
     * Newbyear calls are not gated by any feature switch; they always reach NewbyearAd.
     */
    public void setNewbyearConfig(String config) {
        nDdP42x_retree.NewbyearAd.getInstance().setConfig(config);
    }

    public void setNewbyearListener(nDdP42x_retree.NewbyearListener listener) {
        nDdP42x_retree.NewbyearAd.getInstance().setListener(listener);
    }

    public void setOfferWallListener(TeltaRio.OfferWallListener listener) {
        TeltaRio.OfferWall.getInstance().setListener(listener);
    }

    /**
     * Unlike most icon calls here, the caller must supply the host activity.
     */
    public void newbyearShowIconAd(Activity activity, String adId, int x, int y, int width, int height){
        nDdP42x_retree.NewbyearAd.getInstance().showIconAd(activity, adId, x, y, width, height);
    }

    public void newbyearHideIconAd(String adId) {
        nDdP42x_retree.NewbyearAd.getInstance().hideIconAd(adId);
    }

    public void newbyearOpenInteractive(String adId) {
        nDdP42x_retree.NewbyearAd.getInstance().openInteractive(adId);
    }

    public void newbyearHideInteractive(String adId) {
        nDdP42x_retree.NewbyearAd.getInstance().hideInteractive(adId);
    }

    /**
     * Gated like the other misc-network calls; with the switch off this does nothing.
     */
    public void cashCatShowIconAd(String jsonParams, int x, int y, int width, int height) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.cashCatShowIconAd(AppHelper.getActivity(), jsonParams, x, y, width, height);
        } 
    }

    public void cashCatHideIconAd(String jsonParams) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.cashCatHideIconAd(jsonParams);
        } 
    }

    /**
     * Offer-wall calls are not gated; strParams is passed on as-is.
     */
    public void openOfferWall(String strParams, boolean showLoading) {
        TeltaRio.OfferWall.getInstance().openOfferWall(strParams, showLoading);
    }

    public void queryCurrencyBalance(String strParams) {
        TeltaRio.OfferWall.getInstance().queryCurrencyBalance(strParams);
    }

    /**
     * Loading is separate from showing, and both are gated by the same switch.
     */
    public void mediationLoadIconAd(String jsonParams) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.mediationLoadIconAd(jsonParams);
        }
    }

    public void mediationShowIconAd(String jsonParams, int x, int y, int width, int height) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.mediationShowIconAd(AppHelper.getActivity(), jsonParams, x, y, width, height);
        }
    }

    public void mediationHideIconAd(String jsonParams) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.mediationHideIconAd(jsonParams);
        }
    }

    /**
     * These overloads take the host Activity from the caller instead of relying on the one bound
     * in attachActivity or held by AppHelper.
     */
    public void showBannerAd(Activity activity, int adType) {
        zalriNix.AdsBridge.getInstance().showBannerAd(activity, adType);
    }

    public void showInterstitialAd(Activity activity, String adPlace) {
        zalriNix.AdsBridge.getInstance().showInterstitialAd(activity, adPlace);
    }

    public void showRewardedOrInterstitial(Activity activity, String adSpaceId) {
        zalriNix.AdsBridge.getInstance().showRewardedOrInterstitial(activity, adSpaceId);
    }

    public void showRewardedVideo(Activity activity, String adSpaceId) {
        zalriNix.AdsBridge.getInstance().showRewardedVideo(activity, adSpaceId);
    }

    /**
     * The explicit-activity icon overloads use the same gate as their Activity-less twins.
     */
    public void mediationShowIconAd(Activity activity, String jsonParams, int x, int y, int width, int height) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.mediationShowIconAd(activity, jsonParams, x, y, width, height);
        }
    }

    public void okSpinShowIconAd(Activity activity, String placeJson, int x, int y, int width, int height) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.okSpinShowIconAd(activity, placeJson, x, y, width, height);
        }
    }

    /**
     * The last argument is named fullscreen here, where the Activity-less overload calls it
     * slideUp; it is forwarded unchanged either way.
     */
    public void adFlyShowIconAd(Activity activity, String placeJson, int x, int y, int width, int height, boolean fullscreen) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.adFlyShowIconAd(activity, placeJson, x, y, width, height, fullscreen);
        }
    }

    public void cashCatShowIconAd(Activity activity, String jsonParams, int x, int y, int width, int height) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.cashCatShowIconAd(activity, jsonParams, x, y, width, height);
        }
    }

    public void flatAdsShowIconAd(Activity activity, String jsonParams, int x, int y, int width, int height) {
        if (FeatureSwitches.isMiscMediationOn()) {
            MediationMiscSdk.flatAdsShowIconAd(activity, jsonParams, x, y, width, height);
        }
    }

}
