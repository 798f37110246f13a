/*
 * Exposes static entry points that the game's script layer calls to reach ads, event tracking,
 * analytics, billing, device queries and vibration, and forwards each call to a shared singleton:
 * AdsManager, AdTracker, SdkCore, ActivityTracker or a lanveFen helper. Most query methods come in
 * two forms. One returns its value directly on the caller's thread. The other pushes the same
 * value back to script through ExportJavaFunction.CallBackToJS with a callback object. Calls that
 * show or hide UI, vibrate or open pages are posted to the handler from AppHolder, so they run
 * later on that handler's thread and the method returns first. Every init overload ends in
 * init(String), which starts SdkCore only after a 10 ms delay.
 */
package fenviVan;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AdSdkManager;
import com.appsflyer.EventAgent;
import com.appsflyer.AppHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import obsaRel.AdTracker;

import lanveFen.VibrateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

public class zalriNix_2 {

 
    //===================== 核心初始化入口 =====================
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    
    //SDK一期初始化
    public static void init(String appKey) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Turns the activity tracker on before the delayed task is scheduled, so it is already
        // enabled when the splash is dismissed and SdkCore starts.
        ActivityTracker.getInstance().enabled = true;
        // The startup work is posted with a 10 ms delay, so init returns before SdkCore.start()
        // has run. A SdkCore query made right after init on the same handler thread therefore runs
        // before start().
        AppHolder.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Order inside the task: dismiss the splash overlay, flush pending tracker events,
                // then start SdkCore.
                lanveFen.SplashOverlay.getInstance().dismiss();
                TrackerManager.getInstance().sendPending();

                SolriVel.SdkCore.getInstance().start();
            }
        }, 10L);
    }

    //SDK二期初始化
    public static void init (String business ,int amode, String sdkKey){
        // Passes amode and sdkKey to setConfig with an empty third value, then runs the common
        // startup through init(sdkKey).
        ActivityTracker.getInstance().setConfig(amode,sdkKey,"");
        init(sdkKey);
    }

    //SDK三期初始化
    public static void AJBW46h_retree (String business ,int amode, String channel, String sdkKey){
        // The four-argument form fills both config slots (channel, then sdkKey), and the common
        // startup receives channel as its key.
        ActivityTracker.getInstance().setConfig(amode,channel,sdkKey);
        init(channel);
    }


 
    //===================== 广告逻辑 =====================
    // 登录成功后调用此方法
    public static void onLoginSuccess(final String userId, final String adjustToken) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Forwarded synchronously on the caller's thread. Nothing is posted, unlike the show
        // methods below.
        AdTracker.onLoginSuccess(userId, adjustToken);
    }

    // hasRewardedAd
    public static boolean hasRewardedVideoAd(final String paramsJson) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Synchronous availability check. The boolean from AdsManager comes back unchanged.
        return com.appsflyer.ad.AdsManager.getInstance().hasRewardedVideo(paramsJson);
    }

    // 预加载rewarded
    public static void preLoadRewardedAd(final String paramsJson) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Posts the availability check to the handler and discards the returned flag. The method
        // itself gives the caller nothing.
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().hasRewardedVideo(paramsJson);
            }
        });
    }

    // 用callback返回hasRewarded值
    public static void AJBW46h_retree(final Object callbackFunc, final String placementId) {
        // Callback form of hasRewardedVideoAd. The check runs on the caller's thread, and its
        // result goes straight to script through CallBackToJS under a decoded callback name.
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        boolean hasRewarded = com.appsflyer.ad.AdsManager.getInstance().hasRewardedVideo(placementId);
        ExportJavaFunction.CallBackToJS(callbackFunc, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), hasRewarded);
    }

    // 播放Rewarded广告
    public static void showRewardedVideoAd(final String paramsJson) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Showing is posted, so the method returns before the ad appears.
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().showRewardedVideo(paramsJson);
            }
        });
    }

    public static void rewardedAdBtnExposure(final String paramsJson) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Records an exposure for the rewarded button without checking whether an ad is ready.
        com.appsflyer.ad.AdsManager.getInstance().logAdExposure(paramsJson);
    }

    public static boolean showRewardedAdImmediate(final String paramsJson) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // The request is logged before the availability check, so every call counts as a request
        // even when no ad is ready and false comes back.
        com.appsflyer.ad.AdsManager.getInstance().logAdRequest(paramsJson);
        boolean hasRewarded = com.appsflyer.ad.AdsManager.getInstance().hasRewardedVideo(paramsJson);
        // True only means a show was scheduled on the handler. The posted call may show either a
        // rewarded or an interstitial ad, so the caller cannot tell from the return value which
        // one ran.
        if (hasRewarded) {
            AppHolder.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    com.appsflyer.ad.AdsManager.getInstance().showRewardedOrInterstitial(paramsJson);
                }
            });
            return true;
        }
        return false;
    }

    // 检查是否加载并播放广告
    public static void ValteVio(final Object callbackFunc, final String paramsJson) {
        // Works like showRewardedAdImmediate, but reports availability through a callback instead
        // of a return value.
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        com.appsflyer.ad.AdsManager.getInstance().logAdRequest(paramsJson);
        final boolean hasRewarded = com.appsflyer.ad.AdsManager.getInstance().hasRewardedVideo(paramsJson);
        // The callback fires before the show is posted. Script learns the result first, and the ad
        // appears only after the handler runs the posted task.
        ExportJavaFunction.CallBackToJS(callbackFunc, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), hasRewarded);
        if (hasRewarded) {
            AppHolder.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    com.appsflyer.ad.AdsManager.getInstance().showRewardedOrInterstitial(paramsJson);
                }
            });
        }
    }

    /**
     * ================== 展示IntersitiallAd =================
     */
    //检查否有缓存
    public static boolean hasInterstitialAd(final String paramsJson) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Synchronous interstitial cache check, forwarded to AdsManager unchanged.
        return com.appsflyer.ad.AdsManager.getInstance().hasInterstitialAd(paramsJson);
    }

    //callback方式返回是否有缓存
    public static void bj44e32_retree(final Object callbackFunc, final String placementId) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Callback form of hasInterstitialAd. The check and the CallBackToJS push both run on the
        // caller's thread.
        boolean hasInterstitial = com.appsflyer.ad.AdsManager.getInstance().hasInterstitialAd(placementId);
        ExportJavaFunction.CallBackToJS(callbackFunc, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), hasInterstitial);
    }

    //展示interstitial
    public static void showInterstitialAd(final String placementId) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {

                // Two gates apply, both evaluated when the posted task runs rather than when the
                // method is called. The first is a random hit against SdkCore's interstitial
                // percentage. The second is a minimum gap since the last interstitial closed.
                if (lanveFen.CommonUtils.isHitProbability(SolriVel.SdkCore.getInstance().getInterstitialPercent())) {
                    //距上次展示未超过间隔时不播放
                    if (new Date().getTime() - zalriNix.AdsBridge.getInstance().getLastInterstitialClosedTime() < (SolriVel.SdkCore.getInstance().getInterstitialInterval() * 1000f)) {
                        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    } else {
                        // Reached only when both the probability and the interval checks pass.
                        com.appsflyer.ad.AdsManager.getInstance().showInterstitialAd(placementId);
                    }
                } else {
                    // Probability miss: nothing is shown and only a log line is written.
                    Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                }
            }
        });
    }


    /**
     * ================== 展示BannerAd =================
     */
    public static void showBannerAd(final int adId) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Banner show and hide are both posted, so successive calls run in the order they were
        // made.
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().showBannerAd(adId);
            }
        });
    }

    public static void dismissBannerAd() {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().hideBannerAd();
            }
        });
    }


    //===================== 日志事件 =====================
    public static void logEvent(final String eventname){
        // Single-argument form that passes false for the laData flag.
        logEvent(eventname, false);
    }

    public static void logEvent(final String eventname , final boolean laData) {
      
        // Every call is logged with the event name and flag, including calls that the check below
        // then drops.
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + eventname + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + laData);
        // An event whose name equals the decoded sentinel string returns here, so it never reaches
        // AdTracker.
        if ((AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")).equals(eventname)) {
            return;
        }
        // Every other event is tracked with a fixed value of 1 and the laData flag.
        AdTracker.trackEventWithValue(eventname, 1, laData);
    }
    
    public static void logEventStatus(final String eventname, String eventStatus) {
        // Two-argument form that passes false for laData.
        logEventStatus(eventname, eventStatus, false);
    }

    public static void logEventStatus(final String eventname, String eventStatus, boolean laData) {
       
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + eventname + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + eventStatus + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + laData);
        // Same sentinel-name check as logEvent. A matching name is logged but not tracked.
        if ((AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")).equals(eventname)) {
            return;
        }
        AdTracker.trackEvent(eventname, eventStatus, laData);
    }


    public static void logEventNormal(final String eventname, String params) {
        // Two-argument form that passes false for isMobile.
        logEventNormal(eventname, params, false);
    }
    public static void logEventNormal(final String eventname, String params, boolean isMobile) {
       
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + eventname + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + isMobile);
        // A null or empty params string is logged as an error and dropped. TextUtils.isEmpty
        // treats both cases the same way.
        if (TextUtils.isEmpty(params)) {
            Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        // Any exception from AdTracker while handling the JSON string is caught and printed, so
        // malformed params never reach the script caller.
        try {
            AdTracker.trackEventJson(eventname, params, isMobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventNormal(final String eventname, Map<String, Object> params) {
        // Map form with isMobile set to false.
        logEventNormal(eventname, params, false);
    }
    public static void logEventNormal(final String eventname, Map<String, Object> params, boolean isMobile) {
      
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + eventname + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + isMobile);
        // The map goes to AdTracker as is, with no null or empty check, unlike the string form
        // above.
        AdTracker.trackEvent(eventname, params, isMobile);
    }

    /**
     * JSONObject overload of the callback-named method. It writes no log line and passes straight
     * through to AdTracker.
     */
    public static void ValteVio(String eventname, JSONObject params, boolean isMobile) {
        AdTracker.trackEvent(eventname, params, isMobile);
    }
    
    public static void setLogDebug(boolean isDebug) {
        // Only logs the flag. No debug state is changed here.
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + isDebug);
    }

    public static void reportError(String error) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Forwards the error text to EventAgent on the caller's thread.
        EventAgent.reportError(error);
    }

    public static void onEvent(String key){

        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // The single-key form is recorded as a screen view through AnalyticsHelper.logScreen, not
        // as an event. It runs on the handler, using the context from AppHolder.
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                lanveFen.AnalyticsHelper.logScreen(AppHolder.getContext(), key);
            }
        });
    }

    public static void onEvent(String key , String value){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Key and value are logged as an event on the handler thread.
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                lanveFen.AnalyticsHelper.logEvent(AppHolder.getContext(), key, value);
            }
        });
    }

    public static void onEventMap(String key , String paramJson){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Parsing runs on the caller's thread. If the parser returns null, the event is dropped
        // and nothing is posted.
        final Map<String, String> params = lanveFen.CommonUtils.parseJsonStrToMap(paramJson);
        if(params != null){
            AppHolder.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    lanveFen.AnalyticsHelper.logEvent(AppHolder.getContext(), key, params);
                }
            });
        }
    }

    public static void onEventMap(String key , Map<String, String> params){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // A null map drops the event. An empty map is still posted.
        if(params != null){
            AppHolder.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    lanveFen.AnalyticsHelper.logEvent(AppHolder.getContext(), key, params);
                }
            });
        }
    }

    public static void onEventValue(String key, String valueMap, int value) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Unlike onEventMap, a null parse result is replaced by an empty map, so the event is
        // always sent with at least the key and the value.
        Map<String, String> params = lanveFen.CommonUtils.parseJsonStrToMap(valueMap);
        if(params == null){
            params = new HashMap<>();
        }
        onEventValue(key, params, value);
    }

    public static void onEventValue(final String key, final Map<String, String> params, int value) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Null params skip posting. The int value is captured together with key and params for the
        // posted call.
        if (params != null) {
            AppHolder.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    lanveFen.AnalyticsHelper.logEvent(AppHolder.getContext(), key, params, value);
                }
            });
        }
    }

    public static void gameLog(String msg) {
        // Writes the script's message under the shared tag with no prefix.
        Log.v(TAG, msg);
    }

    /**
     * ================== 用于查询支付初始化是否成功 =================
     */
    public static boolean isBillingInitSuccess (){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Both the returned value and the callback value come from SdkCore's billing-initialized
        // flag, read at call time.
        boolean result = SolriVel.SdkCore.getInstance().isBillingInitSuccess();
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + result);
        return result;
    }

    public static void Pzp2xjI_retree(final Object callbackFunc) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        boolean isInitSuccess = SolriVel.SdkCore.getInstance().isBillingInitSuccess();
        // Pushes the same billing flag to script through the callback.
        ExportJavaFunction.CallBackToJS(callbackFunc, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), isInitSuccess);
    }

    public static void launchBillingFlow(final String skuId){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + skuId);
        // Starts a purchase for one SKU. Nothing is posted: SdkCore is called on the caller's
        // thread.
        SolriVel.SdkCore.getInstance().launchBillingFlow(skuId);
    }

    // ================== 订阅订单情况 ================
    public static void launchBillingFlow (final String oldPuchaseToken ,final String newSkuId){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + oldPuchaseToken+AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")+newSkuId);

        // The two-argument overload passes the old purchase token together with the new SKU to
        // SdkCore's matching overload. The comment above it marks this as the subscription-order
        // path.
        SolriVel.SdkCore.getInstance().launchBillingFlow(oldPuchaseToken,newSkuId);
    }


    // ================== 消耗订单 ================
    public static void consumeBillingIapPurchase(final String token) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + token);
        // Hands the purchase token to SdkCore for consumption. The token is also written to the
        // log.
        SolriVel.SdkCore.getInstance().consumeBillingIapPurchase(token);
    }

    /**
     * ================== 用于判断网络状况 =================
     */
    public static boolean isNetworkAvailable() {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Connectivity is read from DeviceUtils with the application context from AppHolder.
        return lanveFen.DeviceUtils.isNetworkConnected(AppHolder.getContext());
    }

    public static void JdiepJD_retree(final Object callbackFunc) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Callback form of isNetworkAvailable, with the same DeviceUtils check.
        boolean isOpen = lanveFen.DeviceUtils.isNetworkConnected(AppHolder.getContext());
        ExportJavaFunction.CallBackToJS(callbackFunc, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), isOpen);
    }

    /**
     * ================== 用于判断国家地区及Ip国家地区 =================
     */

    //获取国家地区
    public static String countryLanguageCode() {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Reads the locale from the app's resource configuration rather than Locale.getDefault, so
        // it reflects the resources' locale.
        String countryLanguageCode = AppHolder.getContext().getResources().getConfiguration().locale.toString();
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + countryLanguageCode);
        if (!TextUtils.isEmpty(countryLanguageCode)) {
            // The separator is normalized first, so that split below sees one separator form.
            countryLanguageCode = countryLanguageCode.replace(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            String[] languageCodes = countryLanguageCode.split(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            // Only a locale with more than two parts is trimmed to its first two joined by the
            // decoded separator. Example: three parts a, b, c become a+sep+b, while one or two
            // parts are returned after normalization only.
            if (languageCodes.length > 2) {
                countryLanguageCode = languageCodes[0] + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + languageCodes[1];
            }
        }
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + countryLanguageCode);
        return countryLanguageCode;
    }

    public static void gjH7eZL_retree(final Object callbackFunc) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Callback form that reuses countryLanguageCode, so the same logging and trimming apply.
        String countryLanguageCode = countryLanguageCode();
        ExportJavaFunction.CallBackToJS(callbackFunc, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), countryLanguageCode);
    }

    //获取国家地区
    public static String countryCode() {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Uses the JVM default locale, not the resource configuration. Locale.getCountry returns
        // an empty string when the locale has no country.
        String countryCode = Locale.getDefault().getCountry();
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + countryCode);
        return countryCode;
    }

    public static void JZEUQKA_retree(final Object callbackFunc) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Pushes the default-locale country to script.
        String countryLanguageCode = countryCode();
        ExportJavaFunction.CallBackToJS(callbackFunc, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), countryLanguageCode);
    }

    //获取IP地址国家地区
    public static String ipCountryCode() {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // The IP-based country comes from SdkCore and may differ from both locale-based codes
        // above.
        String ipCountryCode = SolriVel.SdkCore.getInstance().getIpCountry();
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + ipCountryCode);
        return ipCountryCode;
    }

    public static void syriRo(final Object callbackFunc) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Calls SdkCore directly instead of going through ipCountryCode, so the return-value log
        // line is not written on this path.
        String ipCountryCode = SolriVel.SdkCore.getInstance().getIpCountry();
        ExportJavaFunction.CallBackToJS(callbackFunc, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), ipCountryCode);
    }

    public static float serverTimeMillis() {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Returned as float. A float keeps about 24 bits of precision, so millisecond counts in
        // the trillions are rounded by many seconds. serverTimeMillisLong returns the same value
        // without rounding.
        return SolriVel.SdkCore.getInstance().getServerTimeMillis();
    }

    public static long serverTimeMillisLong() {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Same SdkCore value, returned as long.
        return SolriVel.SdkCore.getInstance().getServerTimeMillis();
    }

    public static void SolriVel(final Object callbackFunc) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Callback form that passes the long value.
        long time = SolriVel.SdkCore.getInstance().getServerTimeMillis();
        ExportJavaFunction.CallBackToJS(callbackFunc, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), time);
    }

    public static void showMediationDebugger () {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        try {
            // Opens the mediation debugger on the activity currently held by ActivityTracker. Any
            // exception, including one from a missing activity, is caught and printed.
            AdSdkManager.showMediationDebugger(ActivityTracker.getInstance().getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ================== cp手机振动等 =================
     */
    //duration：震动时长，amplitude：振动幅度
    public static void vibrateOneShot(final int duration, final int amplitude) {
        // Duration and amplitude are passed to VibrateUtil unchanged, on the handler thread.
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrateUtil.vibrate(AppHolder.getContext(), duration, amplitude);
            }
        });

    }

    /**
     * ================== 波形振动 =================
     */
    public static void vibrateWaveform(final String pattern, final int repeat){
        // The waveform pattern arrives as a JSON string and is parsed by VibrateUtil together with
        // the repeat index.
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrateUtil.vibrateFromJson(AppHolder.getContext(), pattern, repeat);
            }
        });
    }



    public static void vibrateCancel() {
        // Cancelling is posted as well, so it runs after any vibration request posted before it.
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrateUtil.cancel(AppHolder.getContext());
            }
        });
    }


    public static void pMaxGetConfig(String id) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // The list stays empty if parsing fails, and SdkCore is called anyway.
        List<Integer> idArr = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(id);
            // Reads the array stored under the decoded key from the JSON object in id.
            JSONArray arr = object.getJSONArray(AJBW46h_retree.StringDecoder.decode(new byte[]{80, 86, 13, 87, 61, 89, 87, 74}, ""));
            for (int i = 0; i < arr.length(); i++) {
                // Each element is cast to Integer. A non-integer element (for example a string or
                // a Long) throws, and the catch below leaves only the ids added before it.
                // Example: elements 3, 5 and then a string pass 3 and 5 on.
                idArr.add((Integer) arr.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called even after a parse failure, possibly with an empty list.
        SolriVel.SdkCore.getInstance().pMaxGetConfig(idArr);
    }


    public static void pMaxCommonCreate(int type, String paramStr) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + type);
        try {
            Map<String, String> params = lanveFen.CommonUtils.parseJsonStrToMap(paramStr);
            // A null or empty map from the parser is logged together with the raw string, and the
            // create call is skipped.
            if(params == null || params.isEmpty()){
                Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + paramStr);
                return;
            }
            // Any exception from SdkCore is caught below, so a failed create is only printed.
            SolriVel.SdkCore.getInstance().pMaxCommonCreate(type, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void pMaxCreate(int type, String currency, String adjustPlacements) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + type);
        try{
            // Arguments go to SdkCore unparsed. Exceptions are printed, not rethrown.
            SolriVel.SdkCore.getInstance().pMaxCreate(type, currency, adjustPlacements);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public static void stuffCreate(int type, String id) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + type);
        try{
            // Same pattern: forward to SdkCore and print any exception.
            SolriVel.SdkCore.getInstance().stuffCreate(type, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void KomSvcv_retree() {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Forwards directly to SdkCore's sendEmptyRequest on the caller's thread.
        SolriVel.SdkCore.getInstance().sendEmptyRequest();
    }

    public static void orderHistory(String id) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Forwards the id to SdkCore's orderHistory.
        SolriVel.SdkCore.getInstance().orderHistory(id);
    }

    public static void updateOrderState(String id) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Forwards the id to SdkCore's updateOrderState.
        SolriVel.SdkCore.getInstance().updateOrderState(id);
    }


    public static void openAppInPlay (final String packageName){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                String gPackageName = "";
                // A null or empty package name falls back to this app's own package from AppInfo.
                if (TextUtils.isEmpty(packageName)){
                    gPackageName = lanveFen.AppInfo.getPackageName(AppHolder.getContext());
                } else {
                    gPackageName = packageName;
                }
                // Uses the activity held when the posted task runs, and passes SdkCore's consent
                // string along with the package name.
                lanveFen.CommonUtils.launchAppDetail(ActivityTracker.getInstance().getActivity(), gPackageName, SolriVel.SdkCore.getInstance().getConsentString());
            }
        });
    }

    //跳转网页
    public static void openWebPage (final String url){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + url);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The URL is opened from the activity current at run time.
                lanveFen.CommonUtils.openUrl(ActivityTracker.getInstance().getActivity(),url);
            }
        });
   }

    public static boolean checkAppInstalled (final String packageName){
        // Synchronous package lookup with the application context.
        boolean isInstalled =  lanveFen.CommonUtils.checkAppInstalled(AppHolder.getContext() ,packageName);
        return isInstalled;
    }

    public static boolean getEnableFunc (final String data){

        // Looks the key up in SdkCore and returns its answer unchanged.
        return SolriVel.SdkCore.getInstance().getEnableFunc(data);
    }



    public static boolean getBooleanValue (final String func,final boolean data){

        // Returns SdkCore's boolean for func. The second argument is forwarded too; how SdkCore
        // uses it is decided there.
        return SolriVel.SdkCore.getInstance().getBooleanValue(func,data);
    }

    public static float getNumberValue (final String func,final float data){

        // Number form of the same lookup, returned as float.
        return SolriVel.SdkCore.getInstance().getNumberValue(func,data);
    }

    public static String getStringValue (final String func,final String data){
       
        // String form of the same lookup.
        return SolriVel.SdkCore.getInstance().getStringValue(func,data);
    }

    /**
     * ================== AdFly ICON广告 =================
     */
//ICON

    public static void adFlyShowIconAd (final String adData,final int width,final int heigh,final int posX,final int posY,final boolean isRefresh){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Every argument, including the isRefresh flag, goes to AdsManager unchanged on
                // the handler thread.
                com.appsflyer.ad.AdsManager.getInstance().adFlyShowIconAd(adData,width,heigh,posX,posY,isRefresh);
            }
        });
    }

    public static void adFlyHideIconAd(final String adData) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Hide is posted in the same queue as show, so a hide issued after a show runs
                // after it.
                com.appsflyer.ad.AdsManager.getInstance().adFlyHideIconAd(adData);
            }
        });

    }


    public static void okSpinLoadIconAd (final String adData){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Loading is posted. Readiness must be polled afterwards with okSpinIsIconReady.
                com.appsflyer.ad.AdsManager.getInstance().okSpinLoadIconAd(adData);
            }
        });
    }

    public static boolean okSpinIsIconReady (final String adData){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        // Synchronous readiness check. The result is logged and then returned.
        boolean ready = com.appsflyer.ad.AdsManager.getInstance().okSpinIsIconReady(adData);
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + ready);
        return ready;
    }

    public static void okSpinShowIconAd(final String adData , final int width ,final  int height,final  int x,final  int y){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Size and position are passed through as given. No bounds are checked here.
                com.appsflyer.ad.AdsManager.getInstance().okSpinShowIconAd(adData,width,height,x,y);
            }
        });
    }

    public static void okSpinHideIconAd (final String adData){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Posted hide for the icon named by adData.
                com.appsflyer.ad.AdsManager.getInstance().okSpinHideIconAd(adData);
            }
        });
    }

    //Interactive

    public static boolean okSpinIsInteractiveReady (final String adData){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        // Synchronous readiness check for the interactive ad. Unlike the icon check, the result is
        // not logged.
        return com.appsflyer.ad.AdsManager.getInstance().okSpinIsInteractiveReady(adData);
    }



    public static void okSpinOpenInteractive (final String adData){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Opening is posted, so it runs after earlier queued ad calls.
                com.appsflyer.ad.AdsManager.getInstance().okSpinOpenInteractive(adData);
            }
        });
    }


    /**
     * ================== FlatAds ICON广告 =================
     */

    public static void flatAdsShowIconAd(final String adData, final int width, final int heigh, final int posX, final int posY) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Same posted pass-through as the other icon show methods, without a refresh flag.
                com.appsflyer.ad.AdsManager.getInstance().flatAdsShowIconAd(adData, width, heigh, posX, posY);
            }
        });
    }

    public static void flatAdsHideIconAd(final String adData) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Posted hide for the icon named by adData.
                com.appsflyer.ad.AdsManager.getInstance().flatAdsHideIconAd(adData);
            }
        });
    }

//OfferWall
    public static void AJBW46h_retree(final String offerWallPlacement, final String params, final Object callbackFunc) {
        // No log line and no post: the offer wall is opened on the caller's thread, and the script
        // callback goes straight to AdSdkManager.
        AdSdkManager.openOfferWall(offerWallPlacement, params, callbackFunc);
    }


    /**
     * ================== NewByear ICON广告 =================
     */
    //ICON
    public static void newbyearShowIconAd(final String placementId, final int width, final int heigh, final int posX, final int posY) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The activity is read from ActivityTracker when the posted task runs, not when
                // the method is called.
                com.appsflyer.ad.AdsManager.getInstance().newbyearShowIconAd(ActivityTracker.getInstance().getActivity(), placementId, width, heigh, posX, posY);
            }
        });
    }

    public static void newbyearHideIconAd(final String placementId) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Posted hide for the placement.
                com.appsflyer.ad.AdsManager.getInstance().newbyearHideIconAd(placementId);
            }
        });
    }

    //Interactive
    public static void newbyearOpenInteractive(final String placementId) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Posted open for the placement's interactive ad.
                com.appsflyer.ad.AdsManager.getInstance().newbyearOpenInteractive(placementId);
            }
        });
    }

    public static void newbyearHideInteractive(final String placementId) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Posted hide for the placement's interactive ad.
                com.appsflyer.ad.AdsManager.getInstance().newbyearHideInteractive(placementId);
            }
        });
    }

    //GetRdType
    public static String getRdType () {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Read synchronously from AdjustHelper, logged, and returned unchanged.
        String rdType = com.appsflyer.AdjustHelper.getRdType();
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + rdType);
        return rdType;
    }


    // 消耗订单
    public static void  consumeGSpaceOrder(final String orderId) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + orderId);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The order id goes to AdsManager's okSpin consume method, posted on the handler.
                com.appsflyer.ad.AdsManager.getInstance().okSpinConsumeGSpaceOrder(orderId);
            }
        });
    }


    /**
     * ================== CashCat ICON广告 =================
     */
//ICON

    public static void cashCatShowIconAd(final String adData, final int width, final int heigh, final int posX, final int posY) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Same posted pass-through as the other icon show methods.
                com.appsflyer.ad.AdsManager.getInstance().cashCatShowIconAd(adData, width, heigh, posX, posY);
            }
        });
    }

    public static void cashCatHideIconAd(final String adData) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Posted hide for the icon named by adData.
                com.appsflyer.ad.AdsManager.getInstance().cashCatHideIconAd(adData);
            }
        });
    }

    public static void openOfferWall(final String offerWallData, final boolean isRefresh) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // This overload takes a data string and a refresh flag and goes through AdsManager
                // on the handler, unlike the three-argument callback form above.
                com.appsflyer.ad.AdsManager.getInstance().openOfferWall(offerWallData, isRefresh);
            }
        });
    }


    //getIDFA
    public static String getIDFA () {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Returns the value DeviceUtils has stored, with no further processing.
        return lanveFen.DeviceUtils.getStoredValue();
    }
    //getDeviceID
    public static String getDeviceID () {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Returns the Android ID that DeviceUtils reads through the application context.
        return lanveFen.DeviceUtils.getAndroidIdFromAppContext();
    }

    public static boolean selteRaIsSuccessUsed(){
        boolean isSuccess = false;
        // Stays false unless the NetOpt feature is built in. Only then is NetOptCtrl queried.
        if (com.appsflyer.FeatureSwitches.isNetOptBuiltIn()) {
            isSuccess = NetOptCtrl.getInstance().isSuccessUsed();
        }
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + isSuccess);
        return isSuccess;
    }


    //queryCurrencyBalance
    public static void queryCurrencyBalance (final String flutterRuntimeId) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The runtime id is passed to AdsManager on the handler thread.
                com.appsflyer.ad.AdsManager.getInstance().queryCurrencyBalance(flutterRuntimeId);
            }
        });
    }

    public static String getUID() {

        // getUid is called twice, once for the log and once for the return, so the logged and
        // returned values come from separate reads.
        Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + obsaRel.UidStore.getUid());
        return obsaRel.UidStore.getUid();
    }




    /**
     * ================== Mediation Icon Ad =================
      */
    public static void mediationLoadIconAd (final String adUnitId) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                // Loading is posted on the handler with the ad unit id.
                AppHolder.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        com.appsflyer.ad.AdsManager.getInstance().mediationLoadIconAd(adUnitId);
                    }
                });
    }
    //Show
    public static void mediationShowIconAd(final String adData , final int width ,final  int height,final  int x,final  int y){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Size and position are passed through unchanged.
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().mediationShowIconAd(adData,width,height,x,y);
            }
        });
    }

    public static void mediationHideIconAd(final String adData) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Posted hide for the mediation icon.
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().mediationHideIconAd(adData);
            }
        });
    }


    public static void selteRa (final int adData){
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adData);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The feature switch is checked inside the posted task, so it is evaluated when
                // the task runs. When NetOpt is not built in, the call does nothing.
                if(com.appsflyer.FeatureSwitches.isNetOptBuiltIn()){
                    NetOptCtrl.getInstance().selteRaCtrl(adData);
                }
            }
        });
    }
}
