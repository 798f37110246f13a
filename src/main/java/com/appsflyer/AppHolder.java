package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.facebook.appevents.AppEventsLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The app holder: application context, main handler, current activity, new-day and foreground flags. */
public class AppHolder {
    private static final String DAY_PREFS = "app_holder";
    private static final String LAST_DAY_KEY = "last_day";

    private static Application appContext;
    private static Activity activity;
    private static boolean isNewDay;
    public static boolean isForeground;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        appContext = application;
        SharedPreferences prefs = application.getSharedPreferences(DAY_PREFS, Context.MODE_PRIVATE);
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        isNewDay = !today.equals(prefs.getString(LAST_DAY_KEY, null));
        prefs.edit().putString(LAST_DAY_KEY, today).apply();
    }

    public static Application getContext() {
        return appContext;
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static boolean getIsNewDay() {
        return isNewDay;
    }

    public static void setActivity(Activity current) {
        activity = current;
    }

    public static Activity getActivity() {
        return activity;
    }

    private static AppEventsLogger eventsLogger;

    /** The Facebook app-event logger over the application context. */
    public static synchronized AppEventsLogger getEventsLogger() {
        if (eventsLogger == null && appContext != null) {
            eventsLogger = AppEventsLogger.newLogger(appContext);
        }
        return eventsLogger;
    }
}
