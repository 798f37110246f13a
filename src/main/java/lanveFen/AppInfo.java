/*
 * Static helpers that read facts about the running app and device: the APK archive comment, OS
 * release, default language, version name and code, package name and the debuggable flag. The
 * version helpers all go through getPackageInfo, which looks up the app's own package and returns
 * null if the lookup fails.
 */
package lanveFen;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.appsflyer.FeatureSwitches;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

public class AppInfo {

    /**
     * 获取APK个性数据
     */
    public static String getApkComment(Context c) {
        File sourceFile = new File(c.getPackageCodePath());
        try {
            // The zip is read only on KitKat and later; older releases and read failures both fall
            // through to the decoded fallback string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // try-with-resources closes the archive even though the comment is returned from
                // inside it.
                try (ZipFile zip = new ZipFile(sourceFile)) {
                    return zip.getComment();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * 获取系统版本号
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }


    /**
     * get language
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }


    /**
     * 获取应用程序版本名称
     *
     * @return 当前应用的版本名称
     */
    public static String getVerName(Context context) {
        return getPackageInfo(context).versionName;
    }


    /**
     * 获取应用程序版本号
     */
    public static int getVerCode(Context context) {
        // On Pie and later the long version code is turned into a string and parsed as int, so a
        // code above Integer.MAX_VALUE throws NumberFormatException.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()))
                : Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
    }

    /**
     * 获取应用程序包名
     */
    public static String getPackageName(Context context) {
        // When FeatureSwitches reports a known package, the name held by the AppConfigStore
        // singleton is returned instead of the context's real package name.
        if (FeatureSwitches.isKnownPackage(context)) {
            return f2YC9OV_retree.AppConfigStore.getInstance().getReportedPackageName();
        }
        return context.getPackageName();
    }


    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        PackageManager pm = context.getPackageManager();
        try {
            // Flags 0 asks for the basic package record only.
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }


    /**
     * 是否可调试
     */
    public static boolean isDebuggable(Context context) {
        // Bit test on the application flags; true whenever the manifest marks the app debuggable.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
