/*
 * Sets up a group of ad SDKs and the app's four ad placement managers, and can switch them to a
 * second ID set later. The init overloads read four ad unit IDs from a config map, choosing the
 * formal set when asked and when hasValidIds accepts the map. They pass the IDs to the rewarded,
 * interstitial, banner and app-open managers and then report each SDK's version as a tracking
 * event. The map is kept in savedConfig so updateAdUnitIds can push new IDs to the same managers,
 * which needs an earlier map-based init. initActivity starts AppLovin with an Activity and
 * attaches the user id, polling until it appears.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appsflyer.ad.AppsFlyerAppOpenAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.chartboost.sdk.Chartboost;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.maticoo.sdk.core.MaticooAds;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

public class AdSdkManager {

    /**
     * Log tag shared by most of the log calls below; it is built once when the class loads.
     */
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    
    // 保存初始化配置，用于转正后重新更新
    private static Map<String, String> savedConfig = null;

    /**
     * 初始化Activity
     */
    public static void initActivity(Activity activity) {
        // Runs before any SDK call; later the retry path reads this holder's handler, and
        // retryRunnable reads its context.
        BriviNix.AppHolder.init(activity);
        try {
            // The mediation provider is set before initializeSdk so that it is in place when
            // initialization starts.
            AppLovinSdk.getInstance(activity).setMediationProvider(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

            // The callback only logs; nothing else waits for it, so the code below runs without
            // waiting for initialization to finish.
            AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration){
                    Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                }
            });
            
            // 设置userIdentifier
            String userId = obsaRel.UidStore.getUid();
            // TextUtils.isEmpty treats both null and "" as not ready, so either case takes the
            // delayed retry branch.
            if (!TextUtils.isEmpty(userId)) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                AppLovinSdk.getInstance(activity).setUserIdentifier(userId);
            } else {
                // uid未就绪，延迟重试
                BriviNix.AppHolder.getHandler().postDelayed(retryRunnable, 2000);
            }
        }catch (Exception e){}
    }
    
    // 重试计数器
    private static int retryCount = 0;

    /**
     * 更新各SDK的配置ID
     * @param isFormalUser 是否是转正用户，为true时使用转正配置
     */
    public static void updateAdUnitIds(boolean isFormalUser) {
        // The log line is written even when the method returns early below.
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + isFormalUser);

        // savedConfig stays null until init(Application, Map) or init(Application, Map, boolean)
        // has run, so calling this earlier changes nothing.
        if (savedConfig == null) {
            return;
        }

        String mintegralKey = savedConfig.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String mintegralId = savedConfig.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String tradplusId = savedConfig.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String govtiId = savedConfig.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

        // 转正后使用真正的转正配置
        if (isFormalUser) {
            // If no formal ID passes hasValidIds, the method returns without touching any manager
            // and the current IDs stay in place. No fallback to the default set happens on this
            // path.
            if (!hasValidIds(savedConfig)) {
                return;
            }
            // These four reads overwrite the default values read above, and they use the keys of
            // the formal branch.
            mintegralKey = savedConfig.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            mintegralId = savedConfig.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            tradplusId = savedConfig.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            govtiId = savedConfig.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }

        // 更新各SDK的配置
        com.appsflyer.ad.RewardedAdManager.getInstance().updateAdUnitId(mintegralKey);
        com.appsflyer.ad.InterstitialAdManager.getInstance().updateAdUnitId(mintegralId);
        com.appsflyer.ad.MaxBannerManager.getInstance().updateAdUnitId(tradplusId);
        com.appsflyer.ad.AppsFlyerAppOpenAd.getInstance().updateUnitId(govtiId);

    }

    /**
     * 检测configMap是否包含有效的配置key
     */
    private static boolean hasValidIds(Map<String, String> configMap) {
        // Only three IDs are checked; the value read for govtiId does not affect the result.
        String mintegralKey = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String mintegralId = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String tradplusId = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        
        // 不是默认值就算有效
        if (!TextUtils.isEmpty(mintegralKey) && !TextUtils.equals(mintegralKey, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return true;
        }
        // 不是默认值就算有效
        if (!TextUtils.isEmpty(mintegralId) && !TextUtils.equals(mintegralId, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return true;
        }
        // 不是默认值就算有效
        if (!TextUtils.isEmpty(tradplusId) && !TextUtils.equals(tradplusId, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return true;
        }
        return false;
    }

    /**
     * Checks for the uid every 2000 ms. The counter goes up before the check, so the run that
     * reaches 8 stops without looking, and at most seven checks are made.
     */
    private static final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            retryCount++;
            // 达到次数上限后停止重试
            if (retryCount >= 8) {
                return;
            }
            String userId = obsaRel.UidStore.getUid();
            if (!TextUtils.isEmpty(userId)) {
                Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                // Uses the context kept by AppHolder, because this runs later from the handler
                // with no Activity at hand.
                AppLovinSdk.getInstance(BriviNix.AppHolder.getContext()).setUserIdentifier(userId);
            } else {
                // 还是空，继续重试
                BriviNix.AppHolder.getHandler().postDelayed(retryRunnable, 2000);
            }
        }
    };

    /**
     * This overload always uses the default keys and passes null for interstitial and rewarded.
     * Those two values only appear in the debug log of the seven-argument init.
     */
    public static void init(Application application, Map<String, String> configMap) {
        // 保存配置用于后续转正更新
        savedConfig = configMap;

        // configMap must not be null: the get calls here would throw on a null map.
        init(application,
                configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")),
                configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")),
                configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")),
                configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")),
                null,
                null
                );
    }
    
    /**
     * 初始化广告SDK
     * @param application Application实例
     * @param configMap 配置map，内部key
     * @param isFormal 为true且包含有效转正配置时使用转正配置
     */
    public static void init(Application application, Map<String, String> configMap, boolean isFormal) {
        // The map is saved before the IDs are read, so a later updateAdUnitIds call uses this same
        // map.
        savedConfig = configMap;
        String mintegralKey = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String mintegralId = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String tradplusId = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String govtiId = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        
        // Both conditions must hold. With isFormal true but no valid formal ID, the default values
        // read above are kept.
        if (isFormal && hasValidIds(configMap)) {
            mintegralKey = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            mintegralId = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            tradplusId = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            govtiId = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }
        
        init(application, mintegralKey, mintegralId, tradplusId, govtiId, null, null);
    }

    public static void readConfig(Application application, Map<String, String> configMap, boolean isFormal){
        // Reads six values into locals that are never used, so this method has no effect on any
        // state.
        String mintegralKey = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String mintegralId = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String mintegralId1 = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String mintegralId2 = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String mintegralId3 = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String mintegralId4 = configMap.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * 初始化
     * @param application Application实例
     * @param mintegralKey Mintegral配置key
     * @param mintegralId Mintegral配置ID
     * @param tradplusId TradPlus配置ID
     * @param govtiId GovTi配置ID
     * @param interstitial Interstitial配置ID
     * @param rewarded Rewarded配置ID
     */
    public static void init(Application application, String mintegralKey, String mintegralId,
                                      String tradplusId, String govtiId,
                                      String interstitial, String rewarded) {

        // Read once and used only to choose between full debug logging and the shortened log
        // below.
        final boolean isDebug = BriviNix.PrefsHelper.isDebuggable(application);
        // Sets up the app holder and tracker first, because sendSdkVersions at the end reads the
        // holder's context and sends events through AdTracker.
        BriviNix.AppHolder.init(application);
        obsaRel.AdTracker.init(application);
        
        // 初始化各SDK的配置
        com.appsflyer.ad.RewardedAdManager.getInstance().setAdUnitId(mintegralKey);
        com.appsflyer.ad.InterstitialAdManager.getInstance().setAdUnitId(mintegralId);
        com.appsflyer.ad.MaxBannerManager.getInstance().setAdUnitId(tradplusId);
        // init(application) is chained before setUnitId, so the app-open manager gets its
        // Application before it gets an ID.
        com.appsflyer.ad.AppsFlyerAppOpenAd.getInstance().init(application).setUnitId(govtiId);

        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

        // 打印配置信息
        if (isDebug) {
            // In debug builds every value except govtiId is logged in full, and AppLovin verbose
            // logging is turned on.
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + mintegralKey + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + mintegralId + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + tradplusId + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + interstitial + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + rewarded);
            AppLovinSdk.getInstance(application).getSettings().setVerboseLogging(true);
        } else {
            // Release builds log only the first five characters, and only when the key has at
            // least seven characters. For example, "abcdefg" logs "abcde", while a six-character
            // key logs nothing.
            if (!TextUtils.isEmpty(mintegralKey) && mintegralKey.length() > 6) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + mintegralKey.substring(0, 5));
            }
        }

        // 发送各SDK版本监控
        sendSdkVersions();
    }

    private static void sendSdkVersions() {
        // All the calls share one try, so an exception from any version getter stops the remaining
        // reports and is only printed.
        try {
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            // applovin版本
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AppLovinSdk.VERSION);
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), BuildConfigApi.getVersionName(BriviNix.AppHolder.getContext()));
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AppLovinSdk.VERSION);
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), IronSourceUtils.getSDKVersion());
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), UnityAds.getVersion());
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AdColony.getSDKVersion());
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), InneractiveAdManager.getVersion());
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), Tapjoy.getVersion());
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), Chartboost.getSDKVersion());
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), InMobiSdk.getVersion());
            sendVersion(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), TTAdSdk.getAdManager().getSDKVersion());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void sendVersion(String sdk, String ver){
        // The double-brace initializer makes an anonymous HashMap subclass holding two entries,
        // the SDK name and its version. The sdk and ver parameters can be captured because they
        // are effectively final.
        HashMap<String, Object> value1 = new HashMap<String, Object>() {{
            put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), sdk);
            put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), ver);
        }};

        // Each call sends one tracking event, so sendSdkVersions sends fourteen events when no
        // exception occurs.
        obsaRel.AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), value1);
    }

    /**
     * Only MaticooAds gets the lifecycle call; it is meant to be called from the host Activity's
     * onResume, as onPause below is from its onPause.
     */
    public static void onResume(Activity activity) {
        MaticooAds.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MaticooAds.onPause(activity);
    }

    public static void showMediationDebugger(Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }
    
    public static String obsaRel() {
        // Returns a string built by the same decoder as the config keys, with no side effects.
        return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }
    
    /**
     * 转发给 ValteVio.AdLogger 处理
     */
    public static void openOfferWall(String channel, String msg, Object value) {
        ValteVio.AdLogger.openOfferWall(channel, msg, value);
    }

    /**
     * Holds at most one listener; each setRevenueListener call replaces the previous one, and
     * passing null turns reporting off.
     */
    private static com.appsflyer.ad.AdRevenueListener listener = null;

    public static void setRevenueListener(com.appsflyer.ad.AdRevenueListener callBack) {
        listener = callBack;
    }
    
    public static void reportRevenue(String msg){
        // The field is read once into a local, so the null check and the call use the same
        // listener even if setRevenueListener runs in between. With no listener set, the message
        // is dropped.
        com.appsflyer.ad.AdRevenueListener current = listener;
        if (current != null){
            current.onAdRevenue(msg);
        }
    }

}
