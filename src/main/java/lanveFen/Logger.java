/*
 * Debug-gated wrappers over Android logging: one static flag, off by default, decides whether any
 * of the three methods writes at all.
 */
package lanveFen;

import android.util.Log;

public class Logger {

    private static boolean debug;

    /**
     * Toggles debug logs
     */
    public static void setIsDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean getDebug() {
        return debug;
    }

    /**
     * Writes at debug level, so v and d produce the same output.
     */
    public static void v(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }

    public static void d(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (debug) {
            Log.e(tag, message);
        }
    }
}
