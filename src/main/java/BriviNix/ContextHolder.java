/*
 * Keeps one static Context set by init; getContext returns null until then.
 */
package BriviNix;

import android.content.Context;

public class ContextHolder {
    private static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static void init(Context context) {
        appContext = context;
    }
}
