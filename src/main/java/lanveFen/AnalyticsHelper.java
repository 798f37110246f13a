/*
 * Static wrappers that forward named events, errors, screens and valued events to EventAgent, plus
 * a shared table of start times for timing events. startTimer stores the current time under a key;
 * endTimer reads it back, reports the elapsed milliseconds as a valued event under that same key
 * when in range, drops the key and returns the elapsed time. A key must be started before it is
 * ended; ending an unknown key reports nothing and returns 0.
 */
package lanveFen;

import android.content.Context;
import android.util.Log;

import com.appsflyer.EventAgent;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsHelper {
    /**
     * One start time per key, guarded by locking on the map itself; starting a key twice
     * overwrites the first time.
     */
    private static final Map<String, Long> timers = new HashMap<>();

    public static void logEvent(final Context context, final String name) {
        EventAgent.onEvent(context, name);
    }

    public static void logEvent(final Context context, final Throwable throwable) {
        EventAgent.reportError(context, throwable);
    }

    public static void logEvent(Context context, String eventName, String arg) {
        EventAgent.onEvent(context, eventName, arg);
    }

    public static void logScreen(final Context context, final String screen) {
        EventAgent.onScreen(context, screen);
    }

    public static void logEvent(final Context context, final String eventName,
                                final Map<String, String> eventValues) {
        EventAgent.onEvent(context, eventName, eventValues);
    }

    public static void logEvent(Context context, String name, Map<String, String> values, int duration) {
        EventAgent.onEventValue(context, name, values, duration);
    }

    public static void logEventIfInRange(Context context, String name, Map<String, String> values, int duration, int max) {
        // Both bounds are exclusive: with max 60, a duration of 60 or 0 is not sent and is only
        // written to the local log.
        if (duration > 0 && duration < max) {
            EventAgent.onEventValue(context, name, values, duration);
        } else {
            Log.e(AJBW46h_retree.StringDecoder.decode(new byte[]{ }, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{ }, "") + name + AJBW46h_retree.StringDecoder.decode(new byte[]{ }, "") + duration);
        }
    }


    public static void startTimer(Context context, String key) {
        synchronized (timers) {
            timers.put(key, System.currentTimeMillis());
        }
    }

    public static long endTimer(Context context, String key) {
        // Default upper bound, compared against whole seconds in the overload below.
        return endTimer(context, key, 2147483);
    }

    public static long endTimer(Context context, String key, int max) {
        try {
            synchronized (timers) {
                Long start = timers.get(key);
                if (start != null) {
                    // Elapsed milliseconds narrowed to int before the range check.
                    int diff = (int) (System.currentTimeMillis() - start);
                    // diff is in milliseconds but is checked against max in seconds: 2500 ms gives
                    // 2, which passes for any max above 2.
                    if (diff > 0 && diff / 1000 < max) {
                        logEvent(context, key, null, diff);
                    }
                    // The key is removed and the time returned even when the event was not
                    // reported.
                    timers.remove(key);
                    return diff;
                }
            }
        } catch (Exception ex) {
        }
        // Also reached when any exception was swallowed above.
        return 0;
    }

}
