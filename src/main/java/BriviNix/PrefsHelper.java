/*
 * Static helpers that read and write typed values in one private SharedPreferences file and query
 * the app's own package data. Every put and get first checks the Context for null, then goes
 * through getSharedPreferences, which opens the file on first use and caches it. Writes use
 * commit, so they block until stored; the SuppressLint annotation silences lint's advice to use
 * apply.
 */
package BriviNix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

@SuppressLint("ApplySharedPref")
public class PrefsHelper {

    /**
     * Set on the first call and reused by all later calls, whatever Context they pass.
     */
    private static SharedPreferences prefs;


    /**
     * Synchronized so concurrent first calls open the file only once; the file name is the package
     * name followed by the string AJBW46h_retree.StringDecoder.decode returns.
     */
    private synchronized static SharedPreferences getSharedPreferences(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void putAndCommitKey(Context context, String key, int newValue) {
        if (context == null) {
            return;
        }
        // The boolean result of commit is discarded, so a failed write is not reported to the
        // caller.
        getSharedPreferences(context).edit().putInt(key, newValue).commit();
    }

    public static void putAndCommitKey(Context context, String key, float newValue) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putFloat(key, newValue).commit();
    }

    public static void putAndCommitKey(Context context, String key, long newValue) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putLong(key, newValue).commit();
    }

    public static void putAndCommitKey(Context context, String key, String newValue) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putString(key, newValue).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean newValue) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putBoolean(key, newValue).commit();
    }

    /**
     * With a null Context the default comes back unchanged, the same as for a missing key.
     */
    public static int getByKey(Context context, String key, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getSharedPreferences(context).getInt(key, defaultValue);
    }

    public static float getByKey(Context context, String key, float defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getSharedPreferences(context).getFloat(key, defaultValue);
    }

    public static long getByKey(Context context, String key, long defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getSharedPreferences(context).getLong(key, defaultValue);
    }

    public static String getByKey(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getSharedPreferences(context).getString(key, defaultValue);
    }


    public static Boolean getByKey(Context context, String key, Boolean defaultValue) {
        if (context == null) {
            return defaultValue;
        }
        return getSharedPreferences(context).getBoolean(key, defaultValue);
    }


    /**
     * Masks the application flags with FLAG_DEBUGGABLE; any other set bits do not affect the
     * result.
     */
    public static boolean isDebuggable(Context ctx) {
        return (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }


    /**
     * From API 28 (P) the long version code is read, otherwise the int versionCode. Both pass
     * through String to int, so a long above Integer.MAX_VALUE makes parseInt throw
     * NumberFormatException. Example: code 42 becomes "42", then 42.
     */
    public static int getVerCode(Context context) {
        int verCode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            verCode = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
        else
            verCode = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
        return verCode;
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // Flags 0 asks for no extra data; on NameNotFoundException the stack trace is printed
            // and null is returned.
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * Returns null when the key is absent from the metadata Bundle; if the app has no metadata the
     * Bundle is null, the exception is caught and the empty string is returned.
     */
    public static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            return bundle.getString(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
