/*
 * Turns app launches into stored counters and analytics events. onSessionStart is the main path.
 * prepare records the first-launch time, builds the milestone set and obtains the Firebase client.
 * A session counter that resets every 24 hours and a lifetime counter are then incremented, and
 * their thresholds trigger AdjustHelper events and an events-logger bundle. logMilestone and
 * logDayEvents then report first-day and second-day activity. checkDailyEvents runs only the
 * reporting half of logDayEvents. All methods share the singleton's fields and values stored
 * through CommonUtils. Firebase events are only sent after init has set firebaseAnalytics.
 */
package zalriNix;

import android.os.Bundle;
import android.util.Log;

import com.appsflyer.ad.AppHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import obsaRel.AdTracker;
import lanveFen.CommonUtils;

import java.util.HashSet;
import java.util.Set;

public class FirebaseEventLogger {

    private final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
    /**
     * Stays null until init runs; every Firebase logging path returns early while it is null, so
     * those events are dropped rather than failing.
     */
    private FirebaseAnalytics firebaseAnalytics = null;
    /**
     * Built lazily by prepare; logMilestone returns early while it is still null.
     */
    private Set<Integer> milestones;

    private static final FirebaseEventLogger INSTANCE;
    private static String sessionCountKey = "", dayCountKey = "", firstLaunchKey = "", lastResetKey = "";
    /**
     * The initializer is overwritten by the static block before any instance exists.
     */
    private static String logFlagKey = "KEY_GAME_FIREBASE_LOG_V2";
    public static String totalCountKey = "";
    static {
        lastResetKey = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
        firstLaunchKey = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
        sessionCountKey = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
        totalCountKey = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
        dayCountKey = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
        logFlagKey = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
        // Created last in the static block, after every key field has been assigned.
        INSTANCE = new FirebaseEventLogger();
    }
    public static FirebaseEventLogger getInstance() {
        return INSTANCE;
    }
    private FirebaseEventLogger() {
    }

    /**
     * Idempotent: only the first call with a null field obtains the Firebase instance.
     */
    public void init() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(AppHelper.getContext());
        }
    }

    /**
     * Passing false means nothing is counted. On day 0 with a count of 3 or more, the day-1 check
     * fails, so this call can only report on day 1.
     */
    public void checkDailyEvents() {
        logDayEvents(false);
    }

    private void prepare() {
        // A stored 0 means unset, so the first-launch time is written once and later sessions keep
        // the original value.
        boolean isFirstLogin = CommonUtils.getByKey(AppHelper.getContext(), firstLaunchKey, 0L) == 0L;
        if (isFirstLogin) {
            CommonUtils.putAndCommitKey(AppHelper.getContext(), firstLaunchKey, System.currentTimeMillis());
        }
        if (milestones == null) {
            milestones = new HashSet<>();
            milestones.add(3);
            milestones.add(5);
            milestones.add(8);
            milestones.add(12);
        }

        init();
    }

    public void onSessionStart() {
        try {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{},""));
            prepare();
            // The reset has to happen before the read below, so the first session of a new 24-hour
            // window counts as 1 rather than continuing the old count.
            if (shouldResetCounter()) {
                CommonUtils.putAndCommitKey(AppHelper.getContext(), sessionCountKey, 0);
            }

            int sessionCount = CommonUtils.getByKey(AppHelper.getContext(), sessionCountKey, 0) + 1;
            CommonUtils.putAndCommitKey(AppHelper.getContext(), sessionCountKey, sessionCount);
            int totalCount = CommonUtils.getByKey(AppHelper.getContext(), totalCountKey, 0) + 1;
            CommonUtils.putAndCommitKey(AppHelper.getContext(), totalCountKey, totalCount);

            // The two checks are independent and run every session. At a session count of 8 or
            // more, both events fire again on each later session in the window.
            if (sessionCount >= 5) {
                com.appsflyer.AdjustHelper.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            }
            if (sessionCount >= 8) {
                com.appsflyer.AdjustHelper.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            }
            // This has its own catch so that a failure while building or sending the bundle still
            // lets logMilestone and logDayEvents run.
            try {
                // totalCount is never reset here, so from the eighth lifetime session onward this
                // bundle is sent every session.
                if (totalCount >= 8 && AppHelper.getEventsLogger() != null) {
                    float value = CommonUtils.getByKey(AppHelper.getContext(),
                            AJBW46h_retree.StringDecoder.decode(new byte[]{},""), 0f);
                    Bundle params = new Bundle();
                    params.putString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                            AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    params.putFloat(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                            value * 7.85f);
                    params.putString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                            AdTracker.getIDFA());
                    params.putString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AdTracker.getUid());
                    params.putLong(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());
                    AppHelper.getEventsLogger().logEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Milestones use the per-window count, not the lifetime total.
            logMilestone(sessionCount);
            logDayEvents(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Logs a milestone event on the first day only, when the session count hits one of the milestones.
    private void logMilestone(int sessionCount) {
        if (firebaseAnalytics == null || milestones == null) {
            return;
        }
        if (!milestones.contains(sessionCount)) {
            return;
        }
        // 0 means less than 24 hours since first launch, because daysSinceFirstLaunch truncates.
        if (daysSinceFirstLaunch() != 0) {
            return;
        }

        // The branches match the four values in milestones, which the contains check has already
        // required.
        if (sessionCount == 3) {
            firebaseAnalytics.logEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), null);
        } else if (sessionCount == 5) {
            firebaseAnalytics.logEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), null);
        } else if (sessionCount == 8) {
            firebaseAnalytics.logEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), null);
        } else if (sessionCount == 12) {
            firebaseAnalytics.logEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{},""), null);
        }
    }

    // Counts sessions on day 0; on day 1 reports the reached thresholds once.
    private void logDayEvents(boolean increment) {
        long daysSince = daysSinceFirstLaunch();
        if (daysSince > 1) {
            return;
        }
        if (firebaseAnalytics == null) {
            return;
        }
        int count = CommonUtils.getByKey(AppHelper.getContext(), dayCountKey, 0);
        // Day-0 counting returns before any reporting, so day 0 never reports.
        if ((daysSince == 0) && increment) {
            CommonUtils.putAndCommitKey(AppHelper.getContext(), dayCountKey, count + 1);
            return;
        }
        // With fewer than 3 sessions the flag is not set. Because day-1 calls never increment, the
        // count stays below 3 and nothing is reported.
        if (count < 3) {
            return;
        }

        // The flag is written after the loop, so the report goes out once. With a count of 9,
        // indices 0 to 2 (thresholds 3, 5 and 8) each log their event.
        if (daysSince == 1
                && !CommonUtils.getByKey(AppHelper.getContext(), logFlagKey, false)) {
            int[] nums = {3, 5, 8, 12, 15, 20, 25};
            for (int index = 0; index < nums.length; index++) {
                if (count >= nums[index]) {
                    // Every index from 0 to 6 has a case, so a decoded name always replaces this
                    // default.
                    String eventName = "";
                    switch (index) {
                        case 0:
                            eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
                            break;
                        case 1:
                            eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
                            break;
                        case 2:
                            eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
                            break;
                        case 3:
                            eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
                            break;
                        case 4:
                            eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
                            break;
                        case 5:
                            eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
                            break;
                        case 6:
                            eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{},"");
                            break;
                    }
                    firebaseAnalytics.logEvent(eventName, null);
                }
            }
            CommonUtils.putAndCommitKey(AppHelper.getContext(), logFlagKey, true);
        }
    }

    // True once at least 24 hours have passed since the last reset; the reset time advances by whole days.
    private boolean shouldResetCounter() {
        long lastResetTime = CommonUtils.getByKey(AppHelper.getContext(), lastResetKey,
                0L);
        long thisTime = System.currentTimeMillis();
        // Times are compared in whole hours since the epoch, using integer division by 3,600,000.
        int lastResetHour = (int) (lastResetTime / (1000 * 60 * 60));
        int thisHour = (int) (thisTime / (1000 * 60 * 60));
        int diff = thisHour - lastResetHour;
        if (diff >= 24) {
            // The reset time advances by whole 24-hour steps. With a last reset at hour 100 and
            // the current hour 150, diff is 50, which is 2 days, so 48 hours are added.
            long newMillis = lastResetTime + ((long) diff / 24L * 24L * 60L * 60L * 1000L);
            // On the first call the stored time is 0, so diff is huge; the current time is stored
            // instead and the method returns true.
            CommonUtils.putAndCommitKey(AppHelper.getContext(), lastResetKey, lastResetTime == 0 ? thisTime : newMillis);
            return true;
        }
        return false;
    }

    private long daysSinceFirstLaunch() {
        long firstLaunch = CommonUtils.getByKey(AppHelper.getContext(), firstLaunchKey,
                0L);
        if (firstLaunch == 0) {
            return 0;
        }
        // 86,400,000 ms per day fits in an int. Truncation means 30 hours after first launch gives
        // 1.
        return (System.currentTimeMillis() - firstLaunch) / (1000 * 60 * 60 * 24);
    }
}
