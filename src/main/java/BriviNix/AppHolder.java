/*
 * Static holder for an application Context, an Activity and a main-looper Handler; the getters
 * return null until the matching init overload has run.
 */
package BriviNix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppHolder {
    private static Context appContext;
    private static Activity activity;

    /**
     * Created when the class loads; runnables posted to it run on the main thread.
     */
    private static final Handler HANDLER =
            new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return appContext;
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Context context) {
        appContext = context;
    }

    /**
     * Passing an Activity picks this more specific overload, so it sets only the activity and
     * leaves appContext unchanged.
     */
    public static void init(Activity activity_) {
        activity = activity_;
    }

    public static Activity getActivity() {
        return activity;
    }
}
