/*
 * Static facade that sends app analytics through one shared ReportListener held in tracker. init
 * stores a user id and starts a GallaTro.ActivityTracker whose session callbacks feed Analytics
 * and the tracker. It then builds either an EventReporterTracker or a BatchTracker, depending on
 * usesNewTracker, and emits startup events. The tracking methods check that tracker is set, log,
 * reject empty names where they test for them, wrap their arguments in a pelroFen item and pass it
 * to sendEvent, which calls tracker.report with a coach flag. Calls made before init, or after an
 * init whose tracker construction threw, are logged and dropped, so init must run first.
 */
package obsaRel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import lanveFen.Logger;

import lanveFen.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdTracker {
    /**
     * Single shared sink for every report. It is null until init assigns it, and stays null if
     * construction throws. While it is null the guarded methods log an error and return.
     */
    private static ReportListener tracker;
    /**
     * 空实现
     */
    public static void init(){
    }
    /**
     * 空实现
     */
    public static void setLogDebug(boolean showLog) {
    }

    /**
     * Log tag used by every Log and Logger call in this class.
     */
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
    /**
     * Forwards a bare event name to AdjustHelper.trackEvent and swallows any exception, so a
     * failure there never stops the caller's own report. trackEventWithValue always calls it;
     * trackEvent(String, String) calls it only for names with a particular suffix.
     */
    private static void trackEvent(String eventName){
        try{
            com.appsflyer.AdjustHelper.trackEvent(eventName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 使用本地保存的用户ID初始化,为空时使用默认值
     *
     * @param application 当前Application对象
     */
    public static void init(final Application application) {
        // Reuses the value cached by ReportUrls as the user id. The two-argument init writes that
        // same cache, so a later launch picks up the id from the previous one.
        final String localUserId = ReportUrls.getCachedUrl();
        String realUserId;
        // When nothing is cached, or the cached value is empty, a decoded default id is used
        // instead.
        if(TextUtils.isEmpty(localUserId)){
            realUserId = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
        }else {
            realUserId = localUserId;
        }
        init(application,realUserId);
    }
    /**
     * 初始化
     *
     * @param application  当前Application对象
     * @param userId 在创建时设置的用户ID
     */
    public static void init(final Application application, String userId) {
        // Runs on every call, even when a tracker already exists; everything below it is skipped
        // once tracker is set.
        AppContext.init(application);
        // Makes init idempotent: a second call with a different userId changes neither the cached
        // id nor the tracker.
        if (tracker == null) {
            ReportUrls.setCachedUrl(userId);
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + userId);

            // Commits the current time in milliseconds under a decoded key at first
            // initialisation.
            CommonUtils.putAndCommitKey(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{},""),System.currentTimeMillis());
            try {
                // The session tracker starts before tracker is assigned. Its callbacks therefore
                // either test tracker for null or go through onPause, which logs and returns when
                // it is null. Any exception from start is swallowed so that init still goes on to
                // create the tracker.
                new GallaTro.ActivityTracker().start(application, new GallaTro.SessionListener() {
                    @Override
                    public void onSessionStart() {
                        // A session can begin before tracker is assigned further down, so this
                        // null check is needed.
                        if (tracker != null) {
                            tracker.onSessionStart();
                        }
                    }

                    @Override
                    public void onIdle() {
                        // Idle is the only lifecycle signal passed to the tracker; it arrives as
                        // tracker.onPause.
                        AdTracker.onPause();
                    }

                    @Override
                    public void onSessionEnd(String fgClasName, long fgStartTime, long fgEndTime) {
                        try {
                            // Logs a session-end event through Analytics with an empty map, using
                            // fgEndTime cast to int as its numeric value.
                            gjH7eZL_retree.Analytics.logEvent(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{},""),new HashMap(), (int)fgEndTime);
                        }catch (Exception e){
                                e.printStackTrace();
                        }
                    }
                    @Override
                    public void onHeartbeat(String fgClasName, long fgStartTime, long fgEndTime, long bgEndTime) {
                        try {
                            // Same pattern as session end, but the numeric value is bgEndTime cast
                            // to int.
                            gjH7eZL_retree.Analytics.logEvent(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{},""),new HashMap(), (int)bgEndTime);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        try {
                            gjH7eZL_retree.Analytics.logScreen(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                        }catch (Exception e){
                        }
                        try{
                            Map<String, Object> data = new HashMap<>();
                            // Collects the foreground class name, start time, end time and a
                            // duration into one JSON object, then stores it under a single decoded
                            // key in the map.
                            JSONObject dataJson = new JSONObject();
                            dataJson.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), fgClasName);
                            dataJson.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), fgStartTime);
                            dataJson.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), fgEndTime);
                            // Treats bgEndTime as milliseconds: 90500 becomes 90.5 seconds.
                            double durationSecond = bgEndTime / 1000d;
                            dataJson.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), durationSecond);
                            data.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),dataJson);
                            // Passes coach true and check false, so the Checker validation is
                            // skipped and the report is forced.
                            trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),data,true,false);
                            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + durationSecond);
                        }catch (Exception e){
                        }
                    }

                    // The per-activity duration, resume and pause callbacks are empty, so they
                    // produce no reports.
                    @Override
                    public void onActivityDuration(String fgClasName, long fgStartTime, String fgActivityFragmentUUID, long fgEndTime, long bgEndTime) {
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }
                });
            }catch (Exception e){
            }

            try {
                // The implementation is chosen once, here. A later change to what usesNewTracker
                // returns does not replace an existing tracker.
                if (usesNewTracker()) {
                    tracker = new EventReporterTracker();
                    Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + userId);
                } else {
                    tracker = new BatchTracker();
                    Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + userId);
                }
            } catch (Exception e) {

            }

            try {
                // Double-brace initialisation creates an anonymous HashMap subclass that holds two
                // decoded key/value pairs.
                Map<String, Object> eventValues = new HashMap<String, Object>() {
                    {
                        put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                        put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                    }
                };
                // Passes coach false and check false, so the event is not forced and skips
                // validation.
                trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), eventValues, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends a MapItem with a null map, forced and unvalidated. This call is not inside a
            // try block, so an exception from the tracker would propagate out of init.
            trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), null, true, false);

            try {
                gjH7eZL_retree.Analytics.logScreen(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Forwards with all network and package fields null.
     */
    public static void logAd(String impressionId, String sdkType, String placement, String currency, String revenueType, double revenue) {
        logAd(impressionId, sdkType, placement, currency, revenueType, revenue,
                null, null, null, null);
    }
    /**
     * The float is widened to double when passed on, so 0.1f arrives as 0.10000000149011612.
     */
    public static void logAd(String impressionId, String sdkType, String placement, String currency, String revenueType, float revenue) {
        logAd(impressionId, sdkType, placement, currency, revenueType, revenue,
                null, null, null, null);
    }
    /**
     * Each call produces two reports: a JSON ad event through sendAdEvent and sendJson (coach
     * false), then an AdRevenueItem through the two-argument sendEvent (coach true).
     */
    public static void logAd(String impressionId, String sdkType,String placement, String currency, String revenueType, double revenue
            ,String networkName,String network3rdAdUnitId,String network3rdRevenueType,String packageName) {
        if (tracker == null) {
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + impressionId
                + AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + sdkType + AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + revenueType + AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + revenue);
        // No custom pair exists in this overload, so both custom fields are passed as null.
        sendAdEvent(sdkType,revenueType,revenue,networkName,network3rdAdUnitId,network3rdRevenueType,packageName,null,null);
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),new pelroFen.AdRevenueItem(impressionId, sdkType,placement,currency,revenueType,revenue,networkName,network3rdAdUnitId,network3rdRevenueType,packageName));
    }

    /**
     * Same two-report flow as the overload above, but the custom key and value are carried in both
     * reports.
     */
    public static void logAd(String impressionId, String sdkType, String placement, String currency, String revenueType, double revenue
            ,String networkName,String network3rdAdUnitId,String network3rdRevenueType,String packageName
            ,String customKey, String customValue) {
        if (tracker == null) {
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + impressionId
                + AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + sdkType + AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + revenueType + AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + revenue
        +AJBW46h_retree.StringDecoder.decode(new byte[]{},"")+networkName+AJBW46h_retree.StringDecoder.decode(new byte[]{},"")+customKey);
        sendAdEvent(sdkType,revenueType,revenue,networkName,network3rdAdUnitId,network3rdRevenueType,packageName,customKey,customValue);
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),new pelroFen.AdRevenueItem(impressionId, sdkType,placement,currency,revenueType,revenue,networkName,network3rdAdUnitId,network3rdRevenueType,packageName
        ,customKey,customValue));
    }

    /**
     * Puts every field into a data object and nests it under a root that also holds a fixed
     * decoded type entry. Under org.json, putting a null value removes the key, so absent network
     * fields are simply left out.
     */
    private static void sendAdEvent(String sdkType,String revenueType,double revenue
            ,String networkName,String network3rdAdUnitId,String network3rdRevenueType,String packageName
            ,String customKey, String customValue) {
        try {
            JSONObject root = new JSONObject();
            JSONObject data = new JSONObject();
            data.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),revenueType);
            data.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),sdkType);
            data.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),networkName);
            data.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),network3rdAdUnitId);
            data.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),network3rdRevenueType);
            data.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),packageName);
            // org.json rejects NaN or infinite doubles with a JSONException. That exception is
            // caught below, so this JSON event is lost, but the caller still sends the
            // AdRevenueItem.
            data.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),revenue);
            data.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),customKey);
            data.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),customValue);
            root.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            root.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),data);
            sendJson(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),root);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 发送事件
     *
     * @param eventName 事件的名称
     * @param eventValue 事件的值
     */
    public static void trackEventWithValue(String eventName, int eventValue) {
        // Defaults coach to false.
        trackEventWithValue(eventName, eventValue,false);
    }
    /**
     * 发送事件
     *
     * @param eventName 事件的名称
     * @param eventValue 事件的值
     * @param coach 是否强制发送
     */
    public static void trackEventWithValue(String eventName, int eventValue,boolean coach) {
        if (tracker == null) {
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        // The name is logged before the empty check, so an empty name still produces a log line.
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + eventName);
        if (TextUtils.isEmpty(eventName)) return;
        // Sends a CountItem to the tracker, then also forwards the bare name to AdjustHelper.
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),new pelroFen.CountItem(eventName, eventValue),coach);
        trackEvent(eventName);
    }

    /**
     * 发送事件
     * @param eventName 事件的名称
     * @param eventValue 事件的值
     */
    public static void trackEvent(String eventName, String eventValue) {
        trackEvent(eventName,eventValue,false);
    }
    /**
     * 发送事件
     * @param eventName 事件的名称
     * @param eventValue 事件的值
     * @param coach 是否强制发送
     */
    public static void trackEvent(String eventName, String eventValue,boolean coach) {
        if (tracker == null) {
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + eventName);
        if (TextUtils.isEmpty(eventName)) return;
        // Sends a KeyValueItem. Only names ending in a decoded suffix are also forwarded to
        // AdjustHelper.
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),new pelroFen.KeyValueItem(eventName, eventValue),coach);
        if(eventName.endsWith(AJBW46h_retree.StringDecoder.decode(new byte[]{},""))){
            trackEvent(eventName);
        }
    }

    /**
     * 发送事件
     * @param eventName 事件的名称
     * @param eventValues 事件的属性
     */
    public static void trackEvent(String eventName, Map<String, Object> eventValues) {
        trackEvent(eventName,eventValues,false);
    }
    /**
     * 发送事件
     * @param eventName 事件的名称
     * @param eventValues 事件的属性
     * @param coach 是否强制发送
     */
    public static void trackEvent(String eventName, Map<String, Object> eventValues,boolean coach) {
        // Public callers get validation by default: check is true.
        trackEvent(eventName,eventValues,coach,true);
    }
    /**
     * 发送事件
     * @param eventName 事件的名称
     * @param eventValues 事件的属性
     * @param coach 是否强制发送
     */
    public static void trackEvent(String eventName, Map<String, Object> eventValues,boolean coach,boolean check) {
        if (tracker == null) {
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
        if (TextUtils.isEmpty(eventName))
            return;
        // Runs Checker.validate on the name and values only when check is true. The startup and
        // heartbeat calls pass false so they bypass it.
        if(check && !talnoLia.Checker.getInstance().validate(eventName,eventValues)){
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + eventName);
            return;
        }
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),new pelroFen.MapItem(eventName, eventValues),coach);
    }

    /**
     * 发送事件
     * @param eventName 事件的名称
     * @param eventValues 事件的属性
     */
    public static void trackEvent(String eventName, JSONObject eventValues) {
        // Has no tracker check of its own; the check happens in trackEvent(String, JSONObject,
        // boolean), which sendJson reaches.
        try{
            JSONObject root = new JSONObject();
            root.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), eventName);
            // A null eventValues is left out explicitly, so the root then carries only the name.
            if (eventValues != null) {
                root.put(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),eventValues);
            }
            String url = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
            sendJson(url,root);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 发送JSON数据
     * @param url  Request URl
     * @param json JSON对象
     */
    public static void sendJson(String url,JSONObject json){
        // Sends the url as the item's name with coach false; there is no separate URL field.
        trackEvent(url,json,false);
    }
    /**
     * 发送事件
     * @param eventName 事件的名称
     * @param eventValues 事件的属性
     * @param coach 是否强制发送
     */
    public static void trackEvent(String eventName, JSONObject eventValues,boolean coach) {
        if (tracker == null) {
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
        // Unlike the other entry points, this one does not reject an empty name before wrapping it
        // in a JsonObjectItem.
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),new pelroFen.JsonObjectItem(eventName, eventValues),coach);
    }

    /**
     * 发送事件
     * @param eventName 事件的名称
     * @param eventValue 事件的值
     */
    public static void logEvent(String eventName, String eventValue) {
        logEvent(eventName,eventValue,false);
    }
    /**
     * 发送事件
     * @param eventName 事件的名称
     * @param eventValue 事件的值
     * @param coach 是否强制发送
     */
    public static void logEvent(String eventName, String eventValue,boolean coach) {
        if (tracker == null) {
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
        if (TextUtils.isEmpty(eventName))
            return;
        // Uses Checker.matches on the name and string value, not validate, and has no flag to skip
        // it.
        if(!talnoLia.Checker.getInstance().matches(eventName,eventValue)){
            Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + eventName);
            return;
        }
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),new pelroFen.NameValueItem(eventName, eventValue),coach);
    }

    /**
     * 需要自己传递JSON字符格式的数据
     * @param url  Request URl
     * @param jsonValues JSON字符串
     */
    public static void trackEventJson(String url, String jsonValues) {
        trackEventJson(url,jsonValues,false);
    }
    /**
     * 需要自己传递JSON字符格式的数据
     * @param url  Request URl
     * @param jsonValues JSON字符串
     * @param coach 是否强制发送
     */
    public static void trackEventJson(String url, String jsonValues,boolean coach) {
        if (tracker == null) {
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
        try {
            // A malformed JSON string throws inside the JSONObject constructor. The exception is
            // caught and printed, and nothing is sent.
            trackEvent(url,new JSONObject(jsonValues),coach);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 发送事件
     * @param eventName 事件名称
     * @param values 属性
     */
    public static void sendEvent(String eventName, String values) {
        if (tracker == null) {
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + eventName);
        if (TextUtils.isEmpty(eventName)) return;
        // The two-argument sendEvent forces coach to true, so TargetItem reports are always
        // forced.
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), new pelroFen.TargetItem(eventName, values));
    }

    /**
     * 发送自定义事件
     * @param eventName 事件名称
     * @param values 属性
     */
    public static void trackCustomEvent(String eventName, String values) {
        if (tracker == null) {
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + eventName);
        if (TextUtils.isEmpty(eventName)) return;
        // Also goes through the two-argument sendEvent, so TypeValueItem reports are always
        // forced.
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), new pelroFen.TypeValueItem(eventName, values));
    }

    public static void sendPending(){
        if (tracker == null) {
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
        // Sends an empty NullItem with coach true, leaving it to the tracker to act on what it
        // already holds.
        sendEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), new pelroFen.NullItem(), true);
    }
    private static void sendEvent(String eventType, pelroFen.JsonItem event) {
        // Defaults coach to true. The public overloads that take a coach argument default it to
        // false instead.
        sendEvent(eventType,event,true);
    }
    /**
     * This is the only place tracker.report is called, and it repeats the null guard for private
     * callers such as the logAd reports.
     */
    private static void sendEvent(String eventType, pelroFen.JsonItem event,boolean coach) {
        if (tracker == null) {
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        tracker.report(eventType, event,coach);
    }

    /**
     * 立即发送本地所有数据
     */
    public static void flush() {
        // Returns silently without a tracker; unlike most methods, it logs no error.
        if(tracker==null){
            return;
        }
        tracker.flush();
    }

    /**
     *  在App登录后调用 设置状态为登陆成功
     *
     * @param userId 用户Id
     * @param apiBaseUrl API地址
     */
    public static void onLoginSuccess(final String userId, final String apiBaseUrl) {
        if(tracker == null){
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        // Both values are required. Checking them before posting also ensures that charAt in the
        // runnable never sees an empty string.
        if(TextUtils.isEmpty(userId) || TextUtils.isEmpty(apiBaseUrl)){
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
        // The work runs later on the AppContext handler, after this method has returned.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                Logger.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + userId + AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + apiBaseUrl);
                String dataUrl = apiBaseUrl;
                // Strips one trailing slash: "host/api/" becomes "host/api", while "host//"
                // becomes "host/".
                char charAt = dataUrl.charAt(dataUrl.length() - 1);
                if (charAt == '/') {
                    dataUrl = dataUrl.substring(0, dataUrl.length() - 1);
                }
                // The trimmed URL is the one stored. The raw apiBaseUrl is what gets logged and
                // passed to Analytics.
                CommonUtils.putAndCommitKey(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{},""), dataUrl);
                Logger.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + apiBaseUrl);
                CommonUtils.putAndCommitKey(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{},""), userId);
                // Called only after both values have been committed, so the tracker can read them
                // from storage.
                tracker.onLogin();
                try {
                    gjH7eZL_retree.Analytics.logEvent(AppContext.getContext(),AJBW46h_retree.StringDecoder.decode(new byte[]{},""),apiBaseUrl);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public static String getIDFA() {
        // Returns the stored value, or an empty string when nothing has been committed under the
        // key.
        return CommonUtils.getByKey(AppContext.getContext(),AJBW46h_retree.StringDecoder.decode(new byte[]{},""),"");
    }

    public static String getUid() {
        return UidStore.getUid();
    }

    /**
     *  设置SDK的状态为登陆成功
     * @param sessionUpdateTime 会话更新时间
     * @param sessionId 会话ID
     * @param apiBaseUrl API地址
     */
    public static void setUserSession(final long sessionUpdateTime, final String sessionId, final String apiBaseUrl) {
        if(tracker == null){
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        // Rejects a non-positive time or an empty session id or URL before anything is posted.
        if(sessionUpdateTime<=0 || TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(apiBaseUrl)){
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // 会话ID不写入日志
                Logger.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + sessionUpdateTime + AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + "***" + AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + apiBaseUrl);
                // Trims one trailing slash, as onLoginSuccess does, before applying two decoded
                // replacements in a fixed order.
                String dataUrl = apiBaseUrl;
                char charAt = dataUrl.charAt(dataUrl.length()-1);
                if(charAt == '/'){
                    dataUrl = dataUrl.substring(0, dataUrl.length()-1);
                }
                // The first replacement deletes a decoded substring; the second then substitutes
                // another decoded substring in the already-shortened text.
                dataUrl = dataUrl.replace(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),"");
                dataUrl = dataUrl.replace(AJBW46h_retree.StringDecoder.decode(new byte[]{},""),AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
                Logger.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + dataUrl);
                CommonUtils.putAndCommitKey(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{},""), dataUrl);
                // Stores the session time twice, as a long and as its decimal string, under two
                // different keys.
                CommonUtils.putAndCommitKey(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{},""), sessionUpdateTime);
                CommonUtils.putAndCommitKey(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{},""), sessionUpdateTime+"");
                CommonUtils.putAndCommitKey(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{},""), sessionId);
                // Notifies the tracker only after all four values have been committed.
                tracker.onLogin();
            }
        });
    }
    public static void setEnabled(boolean enabled) {
        // The requested state is logged even when no tracker exists to receive it.
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},"") + enabled);
        if(tracker==null){
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        tracker.setEnabled(enabled);
    }
    public static void setCollectEnabled(boolean enabled) {
        // Writes the static CollectSwitch flag directly, without a tracker check, so it works
        // before init.
        CollectSwitch.enabled=enabled;
    }
    private static void onResume() {
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
        if(tracker!=null){
            // Forwards to the tracker when one exists; otherwise it does nothing and logs no
            // error.
            tracker.onResume();
        }
    }
    /**
     * Reached from the session listener's onIdle callback.
     */
    private static void onPause() {
        Log.v(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
        if(tracker==null){
            Log.e(TAG,AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            return;
        }
        tracker.onPause();
    }
    public static boolean usesNewTracker(){
        // Read only during init to pick the tracker implementation.
        return ReportUrls.isBaseUrl();
    }
    public static void setCustomerUserId(String cuserid){
        // Commits the id directly through CommonUtils, without a tracker check, so it can be
        // called before init once AppContext is set.
        CommonUtils.putAndCommitKey(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{},""),cuserid);
    }
}
