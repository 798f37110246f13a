/*
 * Wraps the Adjust SDK for an Android app. init configures Adjust when given a token and installs
 * an attribution listener that stores the network and reports attribution snapshots through
 * obsaRel.AdTracker; at startup it also reports the stored or live attribution and two fixed
 * key/value maps. Values are written through jqfvMwA_retree.AdjustUtils under keys from
 * AJBW46h_retree.StringDecoder.decode, and getStoredNetwork, getRdType and fetchAdvertisingId read
 * them back with getByKey. init must run first, because it calls jqfvMwA_retree.AdjustState.init
 * and every other method reads AdjustState.getContext. trackEvent and trackEventInfo also need
 * setParameters to supply the map from event code to Adjust token.
 */
package com.appsflyer;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.oaid.AdjustOaid;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdjustHelper {
    /**
     * Log tag used by the calls outside the attribution listener; the listener decodes its own
     * tags inline.
     */
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    /**
     * Caller-supplied listener, invoked from inside the SDK callback after this class has done its
     * own bookkeeping. Being static, there is one per process, and each
     * setOnAttributionChangedListener call replaces it.
     */
    private static OnAttributionChangedListener onAttributionChangedListener = null;

    public static void init(Application application, String token) {
        // Captured before any setup so the listener can measure the time from the start of init to
        // the attribution callback; a callback arriving 1500 ms later yields a duration of 1500.
        long initTime = System.currentTimeMillis();
        // Must come before anything that calls getContext, including the listener body and
        // getStoredNetwork below, which read the context through AdjustState.
        jqfvMwA_retree.AdjustState.init(application);
        obsaRel.AdTracker.init(application);
        // A null token skips Adjust configuration and Adjust.onCreate entirely, but the
        // stored-network report, the advertising-id fetch and the fixed-map events below still
        // run.
        if (token != null) {
            AdjustOaid.readOaid(application);
            // A debuggable build picks the first decoded environment string and also turns on
            // verbose SDK logging; any other build gets the second string.
            boolean debugMode = jqfvMwA_retree.AdjustUtils.isDebuggable(application);
            String adjustEnv = debugMode ? AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") : AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
            AdjustConfig config = new AdjustConfig(application, token, adjustEnv);
            if (debugMode) {
                config.setLogLevel(LogLevel.VERBOSE);
            }
            // The callback body is split into two independent try blocks, so a failure while
            // storing the network cannot prevent the snapshot report further down.
            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {
                    Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + attribution.network);
                    try {
                        // The network is written only when it is non-empty, so an attribution
                        // without a network never overwrites a previously stored value.
                        if (!TextUtils.isEmpty(attribution.network)) {
                            Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + attribution.network);
                            jqfvMwA_retree.AdjustUtils.putAndCommitKey(jqfvMwA_retree.AdjustState.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.network);
                            // Writes a second key only once: the lowercased network must differ
                            // from a decoded value and getByKey must return empty for that key.
                            // The first qualifying network therefore sticks, and its event fires a
                            // single time per stored value.
                            if (!TextUtils.isEmpty(attribution.network.toLowerCase()) && !TextUtils.equals(attribution.network.toLowerCase(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) && TextUtils.isEmpty(jqfvMwA_retree.AdjustUtils.getByKey(jqfvMwA_retree.AdjustState.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), ""))) {
                                jqfvMwA_retree.AdjustUtils.putAndCommitKey(jqfvMwA_retree.AdjustState.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.network);
                                obsaRel.AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.network, true);
                            }
                        }
                        // Runs in the same try as the storage steps, so an exception there skips
                        // the caller's listener; an exception thrown by the listener itself is
                        // caught and logged.
                        if (AdjustHelper.onAttributionChangedListener != null) {
                            AdjustHelper.onAttributionChangedListener.onAttributionChanged(attribution);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Each attribution field is copied through putSafely under its own decoded
                        // key, building the snapshot that is nested inside rootJson below.
                        JSONObject attrobj = new JSONObject();
                        jqfvMwA_retree.AdjustUtils.putSafely(attrobj, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.trackerToken);
                        jqfvMwA_retree.AdjustUtils.putSafely(attrobj, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.trackerName);
                        jqfvMwA_retree.AdjustUtils.putSafely(attrobj, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.network);
                        jqfvMwA_retree.AdjustUtils.putSafely(attrobj, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.campaign);
                        jqfvMwA_retree.AdjustUtils.putSafely(attrobj, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.adgroup);
                        jqfvMwA_retree.AdjustUtils.putSafely(attrobj, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.creative);
                        jqfvMwA_retree.AdjustUtils.putSafely(attrobj, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.clickLabel);
                        jqfvMwA_retree.AdjustUtils.putSafely(attrobj, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.adid);
                        jqfvMwA_retree.AdjustUtils.putSafely(attrobj, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.costType);
                        jqfvMwA_retree.AdjustUtils.putSafely(attrobj, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.costAmount);
                        jqfvMwA_retree.AdjustUtils.putSafely(attrobj, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.costCurrency);
                        jqfvMwA_retree.AdjustUtils.putSafely(attrobj, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attribution.fbInstallReferrer);
                        // Elapsed milliseconds since init began. It is persisted only when
                        // positive, but it is placed in rootJson even when it is zero.
                        long duration = System.currentTimeMillis() - initTime;
                        if (duration > 0) {
                            jqfvMwA_retree.AdjustUtils.putAndCommitKey(jqfvMwA_retree.AdjustState.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), duration);
                        }
                        // The event payload is a wrapper holding the duration plus the nested
                        // attribution object.
                        JSONObject rootJson = new JSONObject();
                        jqfvMwA_retree.AdjustUtils.putSafely(rootJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), duration);
                        jqfvMwA_retree.AdjustUtils.putSafely(rootJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attrobj);
                        obsaRel.AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), rootJson, true);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            });
            // Called only after the config and listener are fully set, so the listener is in place
            // before Adjust can deliver any attribution.
            Adjust.onCreate(config);
        }
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // A stored network is preferred. Only when none is stored does the code ask Adjust for the
        // live attribution.
        String network = getStoredNetwork();
        if (!TextUtils.isEmpty(network)) {
            obsaRel.AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), network, true);
        } else {
            try {
                AdjustAttribution attr = Adjust.getAttribution();
                // Starts as the empty string, so a null attribution falls through to the isEmpty
                // check and sends no event.
                String medium = "";
                if (attr != null) {
                    medium = attr.network;
                }
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + medium);
                // The event is skipped when the lowercased network equals a decoded value. The
                // comparison uses the lowercase form, so the decoded value only matches if it is
                // itself lowercase.
                if (!TextUtils.isEmpty(medium) && !TextUtils.equals(medium.toLowerCase(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                    obsaRel.AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), medium, true);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        try {
            AdjustAttribution attr2 = Adjust.getAttribution();
            // Defaults to 0L, so an absent value fails the firstActiveTime > 0 check and no
            // snapshot is reported.
            long firstActiveTime = jqfvMwA_retree.AdjustUtils.getByKey(jqfvMwA_retree.AdjustState.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 0L);
            // Reports a snapshot only when the live attribution exists, has a network, and a
            // positive time has been stored.
            if (attr2 != null && !TextUtils.isEmpty(attr2.network) && firstActiveTime > 0) {
                JSONObject attrJson = new JSONObject();
                jqfvMwA_retree.AdjustUtils.putSafely(attrJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attr2.trackerToken);
                jqfvMwA_retree.AdjustUtils.putSafely(attrJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attr2.trackerName);
                jqfvMwA_retree.AdjustUtils.putSafely(attrJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attr2.network);
                jqfvMwA_retree.AdjustUtils.putSafely(attrJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attr2.campaign);
                jqfvMwA_retree.AdjustUtils.putSafely(attrJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attr2.adgroup);
                jqfvMwA_retree.AdjustUtils.putSafely(attrJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attr2.creative);
                jqfvMwA_retree.AdjustUtils.putSafely(attrJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attr2.clickLabel);
                jqfvMwA_retree.AdjustUtils.putSafely(attrJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attr2.adid);
                jqfvMwA_retree.AdjustUtils.putSafely(attrJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attr2.costType);
                jqfvMwA_retree.AdjustUtils.putSafely(attrJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attr2.costAmount);
                jqfvMwA_retree.AdjustUtils.putSafely(attrJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attr2.costCurrency);
                jqfvMwA_retree.AdjustUtils.putSafely(attrJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attr2.fbInstallReferrer);
                // Same wrapper layout as the listener's payload: a stored time plus the nested
                // attribution object.
                JSONObject wrapperJson = new JSONObject();
                jqfvMwA_retree.AdjustUtils.putSafely(wrapperJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), firstActiveTime);
                jqfvMwA_retree.AdjustUtils.putSafely(wrapperJson, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), attrJson);
                obsaRel.AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), wrapperJson, true);
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        // The returned id is ignored; the call is made only to fill the cache when it is empty.
        fetchAdvertisingId();
        // Double-brace initialisation creates an anonymous HashMap subclass holding two fixed
        // decoded entries, which is sent as a two-argument trackEvent.
        final HashMap hashMap = new HashMap<String, Object>() {
            {
                put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            }
        };
        obsaRel.AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), hashMap);
        // The second map pairs a decoded key with the Adjust SDK version string from
        // Adjust.getSdkVersion.
        final HashMap hashMap2 = new HashMap<String, Object>() {
            {
                put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), Adjust.getSdkVersion());
            }
        };
        obsaRel.AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), hashMap2);
    }

    // Returns the cached advertising id; if none is cached yet, it is fetched in the background.
    public static String fetchAdvertisingId() {
        // Any exception during the cache read or the thread start is printed, and the method then
        // returns the empty string.
        try {
            // A non-empty cached id is returned at once and no background fetch is started.
            final String adid = jqfvMwA_retree.AdjustUtils.getByKey(jqfvMwA_retree.AdjustState.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(adid)) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adid);
                return adid;
            }
            // While the cache is empty, every call starts a new thread and returns "" immediately.
            // Callers therefore see "" until a fetch has finished and stored an id.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The Huawei identifier lookup runs on the background thread, not the
                        // caller's thread. A null result leaves the cache empty.
                        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(jqfvMwA_retree.AdjustState.getContext());
                        if (info != null) {
                            String adId = info.getId();
                            Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + adId);
                            jqfvMwA_retree.AdjustUtils.putAndCommitKey(jqfvMwA_retree.AdjustState.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), adId);
                        }
                    } catch (Exception e) {
                        // On failure only an info log is written and nothing is cached, so the
                        // next call with an empty cache tries the fetch again.
                        Log.i(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + e.toString());
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getStoredNetwork() {
        // Returns the "" default when nothing has been stored under the decoded key.
        return jqfvMwA_retree.AdjustUtils.getByKey(jqfvMwA_retree.AdjustState.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static String getStoredAttribution() {
        // Reads a value under a decoded key with "" as the default; nothing in this class writes
        // to it through a key built here beyond the decoded keys shown.
        return jqfvMwA_retree.AdjustUtils.getByKey(jqfvMwA_retree.AdjustState.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static void onResume() {
        // Forwards the resume lifecycle signal directly to Adjust.
        Adjust.onResume();
    }

    public static void onPause() {
        // Forwards the pause lifecycle signal directly to Adjust.
        Adjust.onPause();
    }

    public static void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        // Passing null clears the listener; the attribution callback checks for null before
        // forwarding.
        onAttributionChangedListener = listener;
    }

    public static boolean trackEvent(String eventCode, double revenue, String currency, String transactionId) {
        // Adjust is contacted only when the event code is present in the token map set by
        // setParameters. Unknown codes are logged at debug level and return false.
        if (jqfvMwA_retree.AdjustState.getTokens().containsKey(eventCode)) {
            return sendEvent(eventCode, (String) jqfvMwA_retree.AdjustState.getTokens().get(eventCode), revenue, currency, transactionId);
        }
        Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + eventCode);
        return false;
    }

    public static boolean trackEvent(String eventCode, double revenue, String currency) {
        // Forwards with a null transaction id, so sendEvent sets no order id.
        return trackEvent(eventCode, revenue, currency, null);
    }

    public static boolean trackEvent(String eventCode) {
        // A revenue of -1.0 fails sendEvent's revenue >= 0 test, so the event is sent without
        // revenue.
        return trackEvent(eventCode, -1.0, null, null);
    }

    public static void setParameters(Map<String, String> map) {
        // A null map is replaced with an empty HashMap, so afterwards no event code matches and
        // every trackEvent returns false.
        jqfvMwA_retree.AdjustState.setTokens(map == null ? new HashMap<>() : map);
    }

    public static boolean trackEventInfo(String eventCode, double revenue, String currency, String transactionId) {
        // Same lookup as trackEvent; the only difference is that unknown codes are logged at info
        // level instead of debug.
        if (jqfvMwA_retree.AdjustState.getTokens().containsKey(eventCode)) {
            return sendEvent(eventCode, (String) jqfvMwA_retree.AdjustState.getTokens().get(eventCode), revenue, currency, transactionId);
        }
        Log.i(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + eventCode);
        return false;
    }

    public static boolean trackEventInfo(String eventCode, double revenue, String currency) {
        // Forwards with a null transaction id.
        return trackEventInfo(eventCode, revenue, currency, null);
    }

    public static boolean trackEventInfo(String eventCode) {
        // Uses the same -1.0 sentinel as trackEvent, so no revenue is attached.
        return trackEventInfo(eventCode, -1.0, null, null);
    }

    private static boolean sendEvent(String eventCode, String token, double revenue, String currency, String transactionId) {
        AdjustEvent event = new AdjustEvent(token);
        // Revenue is attached only when it is at least zero and a currency is given. With 0.99 and
        // a currency both set it is attached; with -1.0 or an empty currency the event goes out
        // without revenue.
        if (revenue >= 0.0d) {
            if (!TextUtils.isEmpty(currency)) {
                event.setRevenue(revenue, currency);
            }
        }
        // The order id is set only for a non-empty transaction id.
        if (!TextUtils.isEmpty(transactionId)) {
            event.setOrderId(transactionId);
        }
        Adjust.trackEvent(event);
        // The detailed event line is logged only in debuggable builds.
        if (jqfvMwA_retree.AdjustUtils.isDebuggable(jqfvMwA_retree.AdjustState.getContext())) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + eventCode + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + token + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + revenue + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + currency + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + transactionId);
        }
        // Returns true once the event is handed to Adjust; the value does not reflect delivery.
        return true;
    }

    public static String getRdType() {
        // A non-empty cached type is returned without consulting the attribution.
        String type = jqfvMwA_retree.AdjustUtils.getByKey(jqfvMwA_retree.AdjustState.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
        if (!TextUtils.isEmpty(type)) {
            return type;
        }
        // Labels are tested in array order, so the first label contained in the creative wins even
        // if a later one also matches.
        String[] typeLabels = {AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")};
        // An exception leaves type as the value of the cache read above and returns it.
        try {
            AdjustAttribution attr = Adjust.getAttribution();
            if (attr != null) {
                String creative = attr.creative;
                if (!TextUtils.isEmpty(creative)) {
                    // Only the creative is lowercased, so uppercase characters in a label can
                    // never match.
                    String creative2 = creative.toLowerCase();
                    for (int i = 0; i < typeLabels.length; i++) {
                        if (creative2.contains(typeLabels[i])) {
                            // A matching label is both persisted and returned, so later calls hit
                            // the cache at the top of the method.
                            type = typeLabels[i];
                            jqfvMwA_retree.AdjustUtils.putAndCommitKey(jqfvMwA_retree.AdjustState.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), type);
                            return type;
                        }
                    }
                }
                // Reached only when no label matched the creative. The network then decides
                // between two decoded types.
                String medium = attr.network;
                if (!TextUtils.isEmpty(medium)) {
                    String medium2 = medium.toLowerCase();
                    // A network containing none of the three decoded substrings gets the first
                    // type; containing any one of them gives the second. Either result is
                    // persisted.
                    if (!medium2.contains(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) && !medium2.contains(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) && !medium2.contains(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                    } else {
                        type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                    }
                    jqfvMwA_retree.AdjustUtils.putAndCommitKey(jqfvMwA_retree.AdjustState.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), type);
                } else {
                    // Without a network, a default type is returned but not persisted, so the next
                    // call classifies again.
                    type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                }
            } else {
                // A null attribution also returns an unpersisted default, so a later call can
                // still classify once Adjust has attribution.
                type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
            }
        } catch (Exception e) {
        }
        return type;
    }
}
