/*
 * Tracks app usage sessions through Activity lifecycle callbacks and a broadcast receiver on the
 * application context, and reports session start, heartbeats, per-activity durations and session
 * end to a SessionListener. start() must run first: it resets the time bases, registers the
 * receiver and callbacks, begins a session and schedules the idle runnable on the shared
 * AppContext handler. A started-activity count ends the session when it reaches zero, and a later
 * resume begins a new one. Each heartbeat reports the time since lastEventTime and reschedules the
 * idle runnable, so heartbeats repeat every timeoutSeconds while the session is active.
 */
package GallaTro;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import lanveFen.CommonUtils;
import obsaRel.AdTracker;
import obsaRel.AppContext;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ActivityTracker {

    private final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private boolean DEBUG = false;

    /**
     * Static, so it is shared by every instance: only the first start() in the process registers
     * anything, and later calls log and return.
     */
    private static boolean initialized;

    private SystemEventReceiver receiver;

    private SessionListener listener;

    private Activity currentActivity;

    /**
     * Cleared by endSession and set by resetSession; endSession, reportActivity and idleRunnable
     * do nothing while it is false.
     */
    private boolean sessionActive = true;

    /**
     * Mark it as a new session.
     */
    private boolean isNewSession = true;

    private boolean sendingEnabled = false;

    private boolean paused = false;

    /**
     * Start of the current active period, set on every resetSession and used for the duration in
     * endSession, unlike sessionStart, which changes only when a new id is minted.
     */
    private long sessionStartTime = 0;

    /**
     * Keep a list of activities.
     */
    private List<Activity> activities = null;

    /**
     * Number of started activities.
     */
    private int startedCount = 0;

    /**
     * Session Id, timestamp with a salt.
     */
    private String sessionId = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    /**
     * Session start timestamp.
     */
    private long sessionStart = 0;

    /**
     * Used to generate a random salt.
     */
    private final Random random = new Random();

    /**
     * Timeout counters.
     */
    private long lastEventTime = 0;
    /**
     * Used both as the idle-timer delay and as the base of the session timeout, which adds 10 s:
     * with 30, heartbeats are 30000 ms apart and a gap over 40000 ms starts a new session.
     */
    private long timeoutSeconds = 30;

    /**
     * Start time base.
     */
    private long elapsedBase = SystemClock.elapsedRealtime();
    /**
     * Paired with elapsedBase to build the monotonic clock in getCurrentTimeMillis.
     */
    private long wallBase = System.currentTimeMillis();

    /**
     * Map of activity and start times.
     */
    private final Map<String, Long> activityStartTimes = new LinkedHashMap<String, Long>();

    public void start(final Context context, SessionListener dataListener) {
        if (initialized) {
            Log.e(this.TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        // Must precede beginSession, which reads getCurrentTimeMillis.
        this.resetTimeBases();

        this.receiver = new SystemEventReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        intentFilter.addAction(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        intentFilter.addAction(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Registered on the application context so it stays registered beyond any single activity.
        context.getApplicationContext().registerReceiver(this.receiver, intentFilter);

        // The cast assumes the application context is the Application object.
        Application application = (Application) context.getApplicationContext();
        this.DEBUG = this.isDebuggable(context);

        if (this.activities != null) {
            this.activities.clear();
        }
        this.activities = new LinkedList<Activity>();
        this.listener = dataListener;

        // Setup accordingly
        this.beginSession();
        this.registerLifecycle(application);
        AppContext.getHandler().postDelayed(this.idleRunnable, this.timeoutSeconds * 1000);

        // Set last, so an exception earlier in start() leaves it false.
        initialized = true;
    }

    private void setup(Application application) {

    }

    /**
     * Register the {@link Application.ActivityLifecycleCallbacks}.
     *
     * @param application
     */
    private void registerLifecycle(Application application) {
        application
                .registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                    @Override
                    public void onActivityCreated(Activity activity,
                                                  Bundle savedInstanceState) {
                        logDebug(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
                                + activity.getComponentName().getClassName());
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        logDebug(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
                                + activity.getComponentName().getClassName());
                        // Incremented here and decremented in onActivityStopped; the session ends
                        // when it drops back to zero.
                        startedCount++;
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        try {
                            if (listener != null) {
                                listener.onActivityResumed(activity);
                            }
                            Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                            // Reads the time persisted by onActivityPaused; with the default 0 on
                            // a first run the gap equals the current time and passes the
                            // threshold.
                            long lastStopTime = CommonUtils.getByKey(
                                            AppContext.getContext(),
                                            AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                                            0L);
                            // Wall-clock difference, so a clock change between pause and resume
                            // alters it.
                            long elapsedTime = System.currentTimeMillis() - lastStopTime;
                            Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + elapsedTime);
                            // Cleared on every resume, so a later resetSession keeps the current
                            // sessionId unless the branch below sets it again.
                            isNewSession = false;
                            // Threshold of 30000 ms: paused at 100000 and resumed at 125000 gives
                            // 25000, so no event is tracked and the session id is kept.
                            if (elapsedTime > 1000 * 30) {
                                AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), null, true, false);
                                // Stores the current time under a preference key after tracking
                                // the event.
                                CommonUtils.putAndCommitKey(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());
                                try {
                                    gjH7eZL_retree.Analytics.logScreen(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                                    Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Set so the next resetSession, from beginSession or a timeout,
                                // mints a fresh sessionId.
                                isNewSession = true;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String activityName = activity.getComponentName()
                                .getClassName();
                        logDebug(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
                                + activityName);
                        // Keyed by class name, so a second instance of the same class overwrites
                        // the first start time.
                        activityStartTimes.put(activityName, getCurrentTimeMillis());
                        // A resume after endSession (all activities stopped, or the broadcast)
                        // starts a new session and calls onSessionStart.
                        if (!sessionActive) {
                            beginSession();
                        }
                        // Right after beginSession lastEventTime is fresh, so this only resets a
                        // session that stayed active across a gap longer than the timeout.
                        checkSessionTimeout();
                        // Clamps the count if stop callbacks outnumbered start callbacks.
                        if (startedCount < 0) {
                            startedCount = 0;
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        try {
                            if (listener != null) {
                                listener.onActivityPaused(activity);
                            }
                            Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                            // Persists the pause time read by the next onActivityResumed; failures
                            // here are ignored so the duration is still recorded.
                            CommonUtils.putAndCommitKey(AppContext.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());
                        } catch (Exception e) {

                        }
                        String activityName = activity.getComponentName()
                                .getClassName();
                        logDebug(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
                                + activityName);
                        // Reports the activity's time on screen and sends a heartbeat before
                        // onIdle fires.
                        recordActivityDuration(activityName);
                        if (listener != null) {
                            listener.onIdle();
                        }
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        logDebug(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
                                + activity.getComponentName().getClassName());
                        startedCount--;
                        // Only an exact zero ends the session; endSession itself ignores repeat
                        // calls.
                        if (startedCount == 0) {
                            endSession(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        }
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity,
                                                            Bundle bundle) {

                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        logDebug(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
                                + activity.getComponentName().getClassName());
                    }
                });

    }

    private void enableEventSending() {

    }

    private class SystemEventReceiver extends BroadcastReceiver {

        /**
         * Holds the action of the most recent broadcast.
         */
        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            this.action = intent.getAction();
            if (AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
                    .equals(action)) {
                Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

            } else if (AJBW46h_retree.StringDecoder.decode(new byte[]{}, "").equals(action)) {
                Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

                // Sends a final heartbeat for the time since the last event before the session is
                // closed.
                if (sessionActive) {
                    flushTiming();
                }
                // End the session.
                endSession(action);

            } else if (AJBW46h_retree.StringDecoder.decode(new byte[]{}, "").equals(
                    action)) {

            }
        }
    }

    private boolean isDebuggable(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    private void logDebug(String message) {
        if (!this.DEBUG) {
            return;
        }
        Log.v(TAG, message);
    }

    private Activity topActivity() {
        if (this.activities != null && this.activities.size() > 0) {
            return this.activities.get(this.activities.size() - 1);
        }
        return null;
    }

    private boolean removeActivity(Activity activity) {
        if (this.activities != null && this.activities.size() > 0) {
            return this.activities.remove(activity);
        }
        return false;
    }

    private void resetTimeBases() {
        this.elapsedBase = SystemClock.elapsedRealtime();
        this.wallBase = System.currentTimeMillis();
    }

    /**
     * Wall time at start plus monotonic elapsed time: wallBase 1000000, elapsedBase 5000 and
     * elapsed now 8000 give 1003000, unaffected by later wall-clock changes.
     */
    private long getCurrentTimeMillis() {
        return this.wallBase + (SystemClock.elapsedRealtime() - this.elapsedBase);
    }

    /**
     * Logs sessionStartTime before resetSession updates it, so the logged value is the previous
     * period's start.
     */
    private void beginSession() {
        logDebug(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + this.sessionStartTime);
        if (this.listener != null) {
            this.listener.onSessionStart();
        }
        this.resetSession();
    }

    /**
     * Restarts timing for an active period; only when isNewSession is true does it mint a new id
     * and move sessionStart.
     */
    private void resetSession() {
        this.sessionStartTime = this.getCurrentTimeMillis();
        // Reseeded from the sum of both clocks before drawing the salt.
        this.random
                .setSeed(System.currentTimeMillis() + SystemClock.elapsedRealtime());
        if (this.isNewSession) {
            // Id is the start time digits followed by a salt in 0 to 999: start 1000000 with salt
            // 42 gives "100000042".
            this.sessionId = "" + this.sessionStartTime
                    + this.random.nextInt(1000);
            this.sessionStart = this.sessionStartTime;
        }
        // The first heartbeat of the period then measures from the session start.
        this.lastEventTime = this.sessionStartTime;
        this.sessionActive = true;
        this.restartIdleTimer();
    }

    /**
     * Compares the time since the last heartbeat with timeoutSeconds plus 10 s; 45000 ms against
     * 40000 ms forces a new id.
     */
    private void checkSessionTimeout() {
        long duration = this.getCurrentTimeMillis() - this.lastEventTime;
        if (duration > (this.timeoutSeconds + 10) * 1000) {
            this.isNewSession = true;
            this.resetSession();
        }
    }

    private void endSession(String triggeredBy) {
        // Guards against double reporting when both the last stop and the broadcast try to end the
        // same session.
        if (!this.sessionActive) {
            return;
        }
        long endTime = this.getCurrentTimeMillis();
        if (this.listener != null) {
            // Measured from sessionStartTime, the current active period, while the reported start
            // is sessionStart, the first period under this id.
            long sessionDuration = endTime - this.sessionStartTime;
            logDebug(AJBW46h_retree.StringDecoder.decode(new byte[]{},
                    "") + triggeredBy + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
                    + sessionDuration);
            this.listener.onSessionEnd(this.sessionId,
                    this.sessionStart, sessionDuration);
        }
        this.sessionActive = false;
    }

    private void recordActivityDuration(String activity) {
        try {
            if (!TextUtils.isEmpty(activity)) {
                // Removing the entry makes each start time report once; with no entry, unboxing
                // the null throws, the catch drops the report, and flushTiming still runs.
                long startTime = this.activityStartTimes.remove(activity);
                long endTime = this.getCurrentTimeMillis();
                long duration = endTime - startTime;
                if (this.listener != null) {
                    this.reportActivity(this.sessionId, this.sessionStart,
                            activity, startTime, duration);
                }
            }
        } catch (Exception e) {

        }
        this.flushTiming();
    }

    private void reportActivity(String sessionId, long sessionStart,
                                String activityName, long startTime, long duration) {
        // Durations arriving after the session ended are dropped.
        if (!this.sessionActive) {
            return;
        }
        this.listener.onActivityDuration(sessionId, sessionStart,
                activityName, startTime, duration);
    }

    private void flushTiming() {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

        try {
            long currentTime = this.getCurrentTimeMillis();
            if (this.listener != null) {
                // Time since the previous heartbeat; advancing lastEventTime afterwards makes
                // consecutive heartbeats cover back-to-back intervals.
                long duration = currentTime - this.lastEventTime;
                this.listener.onHeartbeat(this.sessionId, this.sessionStart, this.lastEventTime, duration);
                this.lastEventTime = currentTime;
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + duration);
            }
        } catch (Exception e) {
            Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            e.printStackTrace();
        }

        // Reschedules even if the listener threw, so the next heartbeat is timeoutSeconds after
        // this one.
        this.restartIdleTimer();
    }

    private void restartIdleTimer() {
        try {
            // Removing first leaves exactly one pending post of idleRunnable after the new one.
            AppContext.getHandler().removeCallbacks(this.idleRunnable);
        } catch (Exception e) {

        }

        try {
            AppContext.getHandler().postDelayed(this.idleRunnable, this.timeoutSeconds * 1000);
        } catch (Exception e) {

        }
    }

    /**
     * Stops the heartbeat loop once the session ends, since it returns without rescheduling;
     * resetSession starts it again.
     */
    private final Runnable idleRunnable = new Runnable() {

        @Override
        public void run() {
            if (!sessionActive) {
                return;
            }
            flushTiming();
        }
    };
}
