package com.java.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.TimeZone;
import java.util.UUID;

/** The device facts that Global.getSystemInfo reports. */
class SystemInfo {
    static String SystemVersion() {
        return Build.VERSION.RELEASE;
    }

    static int SystemSDK() {
        return Build.VERSION.SDK_INT;
    }

    static String SystemLanguge(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    static String SystemFrom() {
        return Build.MANUFACTURER;
    }

    static String SystemModel() {
        return Build.MODEL;
    }

    static String getNetWorkStates(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    static String getScreenInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    static int isRoot() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/bin/"}) {
            if (new File(dir + "su").exists()) {
                return 1;
            }
        }
        return 0;
    }

    static String SystemTimeZone() {
        return TimeZone.getDefault().getID();
    }

    static String getIMSI(Context context) {
        try {
            String imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    static String NetConfig() {
        String host = System.getProperty("http.proxyHost");
        return host == null || host.isEmpty() ? "" : host + ":" + System.getProperty("http.proxyPort");
    }

    static String AndtioID() {
        String id = Settings.Secure.getString(Global.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    static String UID() {
        SharedPreferences sp = Global.getActivity().getSharedPreferences("system_info", Context.MODE_PRIVATE);
        String uid = sp.getString("uid", "");
        if (uid.isEmpty()) {
            uid = UUID.randomUUID().toString();
            sp.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
