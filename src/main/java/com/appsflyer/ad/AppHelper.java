/*
 * Gives the ad code one static place to get the shared Application, Handler, current Activity,
 * new-day flag and Facebook events logger, each read through AppsFlyerInternal, plus a check for
 * debuggable builds.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import com.appsflyer.AppsFlyerInternal;
import com.facebook.appevents.AppEventsLogger;

public class AppHelper {
    public static Application getContext() {
        return AppsFlyerInternal.getContext();
    }

    public static boolean getIsNewDay() {
        return AppsFlyerInternal.getIsNewDay();
    }

    public static Handler getHandler() {
        return AppsFlyerInternal.getHandler();
    }

    public static Activity getActivity() {
        return AppsFlyerInternal.getActivity();
    }

    /**
     * True only when the app's flags include FLAG_DEBUGGABLE; the bitwise AND isolates that one
     * bit from the other flags.
     */
    public static boolean isDebuggable(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public static AppEventsLogger getEventsLogger() {
        return AppsFlyerInternal.getEventsLogger();
    }
}
