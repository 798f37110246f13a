/*
 * Turns ad revenue reports, given as JSON strings, into Firebase Analytics events. init sets up
 * Firebase, reads the debuggable flag and fills the category weights. setConfig stores a JSON
 * config and reads five daily thresholds from it. trackRevenue logs each raw report, then, if the
 * feature switch is on and a config is set, adds the revenue to three persisted running totals: a
 * daily sum, a pending amount and one weighted sum per category. An event is logged when a
 * threshold is crossed or a total reaches 0.01. A 24-hour reset clears every total, so init and
 * setConfig must run before trackRevenue.
 */
package DalroDex;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.FeatureSwitches;
import com.appsflyer.AppHolder;
import com.google.firebase.analytics.FirebaseAnalytics;

import lanveFen.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A single lazily created instance lets the config, thresholds and weights set once be shared by
 * every caller.
 */
public class AdRevenueTracker {
    private static AdRevenueTracker INSTANCE;

    private final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    /**
     * Maps each category name to the weight applied to every revenue amount. Each key also names
     * that category's persisted total through prefixed. The map stays empty until init runs.
     */
    private final Map<String, Double> eventWeights = new HashMap<>();
    private FirebaseAnalytics firebaseAnalytics = null;
    /**
     * Stays empty until setConfig accepts a config, and trackRevenue ignores revenue while it is
     * empty.
     */
    private String currentConfig = "";
    private boolean debug = false;
    /**
     * Daily-sum levels in ascending index order, level0 at index 0. They stay all zero until
     * parseThresholds succeeds.
     */
    private double[] thresholds = new double[5];

    /**
     * Keys for values persisted through CommonUtils: timeKey holds the last reset time in
     * milliseconds, dailySumKey the day's sum, pendingKey the amount not yet reported, and prefix
     * is put in front of each category name.
     */
    private static String timeKey = "";
    private static String dailySumKey = "";
    private static String pendingKey = "";
    private static String prefix = "";

    static {
        timeKey = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        dailySumKey = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        pendingKey = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        prefix = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    private AdRevenueTracker() {
    }

    public static AdRevenueTracker getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AdRevenueTracker();
        }
        return INSTANCE;
    }

    /**
     * Calling init again puts the same keys again, so the map keeps the same size.
     */
    public void init() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(AppHolder.getContext());
        debug = (0 != (AppHolder.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        eventWeights.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 0.9);
        eventWeights.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 0.8);
        eventWeights.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 0.7);
        eventWeights.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 0.6);
        eventWeights.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 0.5);
    }

    /**
     * Accepts a config only when the switch is on, the config is non-empty and it differs from one
     * fixed value. currentConfig is set even if parsing then fails, leaving the earlier thresholds
     * in place.
     */
    public void setConfig(String config) {
        if (!isEnabled()) {
            return;
        }

        if (debug) Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + config);
        if (TextUtils.isEmpty(config)) {
            return;
        }
        if (TextUtils.equals(config, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return;
        }
        currentConfig = config;
        parseThresholds(config);
    }

    /**
     * The raw event is logged whatever the switch and config say. getDouble throws when the
     * revenue field is missing or not numeric; the exception is caught and the report is dropped.
     * Zero and negative amounts are also skipped.
     */
    public void trackRevenue(String adData) {
        logRawEvent(adData);

        if (!isEnabled()) {
            return;
        }

        if (TextUtils.isEmpty(currentConfig)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(adData);
            double revenue = jsonObject.getDouble(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            if (revenue > 0) {
                accumulate(revenue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * optString gives an empty string and optDouble gives NaN for missing fields, so a partial
     * report is still logged. Only malformed JSON stops it.
     */
    private void logRawEvent(String adData) {
        try {
            if (firebaseAnalytics == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject(adData);
            Bundle params = new Bundle();
            params.putString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), jsonObject.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")));
            params.putString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), jsonObject.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")));
            params.putString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), jsonObject.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")));
            params.putString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), jsonObject.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")));
            params.putDouble(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), jsonObject.optDouble(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")));
            params.putString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), jsonObject.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")));
            firebaseAnalytics.logEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isEnabled() {
        return FeatureSwitches.isFirebaseRevenueOn();
    }

    /**
     * All five values are read before any is stored, so one missing key leaves every threshold
     * unchanged instead of updating some of them.
     */
    private void parseThresholds(String adData) {
        if (!isEnabled()) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(adData);

            double level4 = jsonObject.getDouble(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            double level3 = jsonObject.getDouble(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            double level2 = jsonObject.getDouble(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            double level1 = jsonObject.getDouble(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            double level0 = jsonObject.getDouble(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

            thresholds[0] = level0;
            thresholds[1] = level1;
            thresholds[2] = level2;
            thresholds[3] = level3;
            thresholds[4] = level4;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns true once at least 24 hours have passed since the stored reset time,
    // advancing the stored time by whole days.
    private static boolean shouldResetDaily() {
        long lastReset = CommonUtils.getByKey(AppHolder.getContext(), timeKey, 0L);
        long now = System.currentTimeMillis();

        // Both times are cut down to whole hours since the epoch, which fits in an int.
        int lastHour = (int) (lastReset / (60 * 60 * 1000));
        int currentHour = (int) (now / (60 * 60 * 1000));

        // Example: last reset at hour 100.5 becomes 100 and now at hour 149.2 becomes 149. The
        // difference of 49 gives days = 2, so the reset moves ahead 48 hours and keeps its
        // original time of day. On the first call the stored value is 0, the difference is huge
        // and the reset time becomes now.
        if (currentHour - lastHour >= 24) {
            int days = (currentHour - lastHour) / 24;
            long newReset = lastReset + (days * 24 * 60 * 60 * 1000L);

            long finalReset = (lastReset == 0) ? now : newReset;
            CommonUtils.putAndCommitKey(AppHolder.getContext(), timeKey, finalReset);

            return true;
        }

        return false;
    }

    /**
     * The reset runs before the additions, so a new day's first amount starts every total from
     * zero.
     */
    private void accumulate(double revenue) {
        if (!isEnabled()) {
            return;
        }

        if (debug) Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + revenue);
        if (shouldResetDaily()) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.putAndCommitKey(AppHolder.getContext(), dailySumKey, 0F);
            CommonUtils.putAndCommitKey(AppHolder.getContext(), pendingKey, 0F);

            for (String category : eventWeights.keySet()) {
                CommonUtils.putAndCommitKey(AppHolder.getContext(), prefixed(category), 0F);
            }
        }

        accumulateDaily(revenue);
        accumulatePending(revenue);
        logWeightedEvents(revenue);
    }


    private void accumulateDaily(double revenue) {
        // The sum is kept as a float and widened here. The value before the addition is kept so
        // that crossings can be found.
        double currentSum = CommonUtils.getByKey(AppHolder.getContext(), dailySumKey, 0F);
        float newSum = (float) (currentSum + revenue);

        CommonUtils.putAndCommitKey(AppHolder.getContext(), dailySumKey, newSum);
        logThresholdCrossings(currentSum, newSum);
    }

    private void accumulatePending(double revenue) {
        float pending = CommonUtils.getByKey(AppHolder.getContext(), pendingKey, 0F);
        float totalPending = (float) (pending + revenue);

        if (debug) Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + totalPending);

        // Report once the accumulated amount reaches 0.01, otherwise keep accumulating.
        if (totalPending >= 0.01f) {
            logPendingEvent(totalPending);
            // After a report the total drops to zero, so the next report carries only new revenue.
            // Example: 0.004 stored plus 0.007 gives 0.011, which is logged and cleared.
            CommonUtils.putAndCommitKey(AppHolder.getContext(), pendingKey, 0F);
        } else {
            CommonUtils.putAndCommitKey(AppHolder.getContext(), pendingKey, totalPending);
        }
    }

    /**
     * Returns before adding anything when Firebase is not set up, so the category totals do not
     * grow then. Each category has its own try block, so one failure does not skip the rest.
     * HashMap order decides the order of the events.
     */
    private void logWeightedEvents(double revenue) {
        if (firebaseAnalytics == null) {
            return;
        }

        for (Map.Entry<String, Double> entry : eventWeights.entrySet()) {
            try {
                String category = entry.getKey();
                double weight = entry.getValue();

                String key = prefixed(category);

                float current = CommonUtils.getByKey(AppHolder.getContext(), key, 0F);
                // Example: weight 0.9 and revenue 0.005 store 0.0045. A second 0.005 makes 0.009,
                // and a third makes 0.0135, which is logged and reset.
                float total = (float) (current + revenue * weight);

                if (debug) Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + total);
                if (total >= 0.01f) {
                    Bundle params = new Bundle();
                    params.putDouble(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), total);
                    params.putString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

                    String eventName2 = eventName(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + category);

                    firebaseAnalytics.logEvent(eventName2, params);

                    if (debug) Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + category);

                    CommonUtils.putAndCommitKey(AppHolder.getContext(), key, 0F);
                } else {
                    CommonUtils.putAndCommitKey(AppHolder.getContext(), key, total);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String prefixed(String category) {
        return prefix + category;
    }

    // Logs an event for every threshold passed by moving from before to after.
    private void logThresholdCrossings(double before, double after) {
        if (firebaseAnalytics == null) {
            return;
        }

        double[] thresholds = this.thresholds;

        // One addition can cross several thresholds. Example: thresholds 0.1 and 0.2, with 0.05
        // before and 0.25 after, log events for both. A threshold already reached before the
        // addition is not logged again.
        for (int i = 0; i < thresholds.length; i++) {
            if (before < thresholds[i] && after >= thresholds[i]) {
                Bundle params = new Bundle();
                params.putDouble(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), thresholds[i]);
                params.putString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

                String eventName;

                switch (i) {
                    case 0:
                        eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                        break;
                    case 1:
                        eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                        break;
                    case 2:
                        eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                        break;
                    case 3:
                        eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                        break;
                    // Index 4 is the only one left, so the default branch names its event.
                    default:
                        eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                        break;
                }

                String eventName2 = eventName(eventName);

                firebaseAnalytics.logEvent(eventName2, params);

                if (debug) Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + eventName);
            }
        }
    }

    /**
     * Sends the amount passed in as a single event. The caller clears the pending total whether or
     * not Firebase is set up.
     */
    private void logPendingEvent(double revenue) {
        if (firebaseAnalytics == null) {
            return;
        }

        Bundle params = new Bundle();
        params.putDouble(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), revenue);
        params.putString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

        firebaseAnalytics.logEvent(eventName(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")), params);

        if (debug) Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * Puts the app id and a fixed separator before every event name this class logs, except the
     * raw-report event.
     */
    private String eventName(String base) {
        return FeatureSwitches.getAppId() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + base;
    }
}
