package lanveFen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLEncoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public class CommonUtils {

    /**
     * Shared Preference
     */
    private static SharedPreferences preferences;
    private static synchronized SharedPreferences getSharedPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(context.getPackageName() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static void putAndCommitKey(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, float value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putFloat(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putLong(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static int getByKey(Context context, String key, int defValue) {
        if (context == null) {
            return defValue;
        }
        try { return getSharedPreferences(context).getInt(key, defValue); } catch (ClassCastException e) { return defValue; }
    }

    public static float getByKey(Context context, String key, float defValue) {
        if (context == null) {
            return defValue;
        }
        try { return getSharedPreferences(context).getFloat(key, defValue); } catch (ClassCastException e) { return defValue; }
    }

    public static long getByKey(Context context, String key, long defValue) {
        if (context == null) {
            return defValue;
        }
        try { return getSharedPreferences(context).getLong(key, defValue); } catch (ClassCastException e) { return defValue; }
    }

    public static String getByKey(Context context, String key, String defValue) {
        if (context == null) {
            return defValue;
        }
        try { return getSharedPreferences(context).getString(key, defValue); } catch (ClassCastException e) { return defValue; }
    }

    public static Boolean getByKey(Context context, String key, Boolean defValue) {
        if (context == null) {
            return defValue;
        }
        try { return getSharedPreferences(context).getBoolean(key, defValue); } catch (ClassCastException e) { return defValue; }
    }

    public static int dpToPx(final Context context, final int dp) {
        return Math.round(dp * (context.getResources().getDisplayMetrics().density));
    }

    /**
     * 将匹配到的字符替换为空格并去除首尾空白
     */
    public static String removeNotAnsii(String orig) {
        if (TextUtils.isEmpty(orig)) {
            return "";
        }
        return orig.replaceAll(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), " ").trim();
    }

    public static String getNetString(Context ctx) {
        if (ctx == null) {
            return "";
        }
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return "";
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                String extralInfo = networkInfo.getExtraInfo();
                if (extralInfo != null) {
                    extralInfo = removeNotAnsii(extralInfo);
                }
                return TextUtils.isEmpty(extralInfo) ? AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") : extralInfo;
            } else {
                return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
            }
        } else {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
    }

    /**
     * 是否启用了代理
     */
    public static boolean isProxy() {
        Properties prop = System.getProperties();
        String value1 = prop.getProperty(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String value2 = prop.getProperty(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String value3 = prop.getProperty(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        String value4 = prop.getProperty(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return value1 != null || value2 != null || value3 != null || value4 != null;
    }

    /**
     * 是否启用了VPN
     */
    public static boolean isVPN() {
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                NetworkInterface anInterface = enumeration.nextElement();
                String interfaceName = anInterface.getName();
                if (interfaceName == null) {
                    interfaceName = "";
                }
                if (interfaceName.contains(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) || interfaceName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) || interfaceName.contains(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            Log.e(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }
        return false;
    }

    /**
     * 关闭安卓弹窗
     */
    public static void closeAndroidPDialog() {

        try {
            Class.forName(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")).getDeclaredConstructor(String.class).setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> clazz = Class.forName(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            Method method = clazz.getDeclaredMethod(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            method.setAccessible(true);
            Object instance = method.invoke(null);
            Field field = clazz.getDeclaredField(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            field.setAccessible(true);
            field.setBoolean(instance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动目标应用
     */
    public static void openApp(Context context, String uri) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(uri);
            if (intent != null) {
                if (uri.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                    ComponentName cn = new ComponentName(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    intent.setComponent(cn);
                }
                context.startActivity(intent);
            } else {
                Toast.makeText(context, AJBW46h_retree.StringDecoder.decode(new byte[]{103, 80, 8, 74, 65, 81, 67, 72, 65, 93, 14, 85, 64, 24, 15, 86, 21, 16, 86, 64, 8, 74, 21}, ""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean checkAppInstalled(Context context, String uri) {
        boolean result = false;
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(uri);
            if (intent != null) {
                result = true;
            }
        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    public static String getMetaData(Context context, String key) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String value = applicationInfo.metaData.getString(key);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前时间
     */
    public static int getCurrentTime() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * 同步发送请求，成功时返回响应内容，否则返回null
     */
    public static String postHttp(final String webUrl, final String params) {
        try {
            URL url = new URL(webUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(5000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(params.getBytes());
            outputStream.flush();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                BufferedReader buffer = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = buffer.readLine()) != null) {
                    response.append(line);
                }
                return response.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String urlEncode(String str) {
        if (str == null || str.equals("")) {
            return "";
        } else {
            try {
                return URLEncoder.encode(new String(str.getBytes(), "UTF-8"), "UTF-8");
            } catch (Exception e) {
                return "";
            }
        }
    }

    public static String getHttp(String urlSync) {
        int TIMEOUT = 5000;
        try {
            URL url = new URL(urlSync);
            HttpURLConnection uc = (HttpURLConnection) url.openConnection();
            uc.setConnectTimeout(TIMEOUT);
            uc.setRequestMethod("GET");
            if (uc.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = uc.getInputStream();
                BufferedReader buffer = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = buffer.readLine()) != null) {
                    response.append(line);
                }
                return response.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 检查概率是否命中
     *
     * @param p 0-100
     */
    public static boolean isHitProbability(double p) {
        if (p >= 100) {
            return true;
        }
        if (p <= 0) {
            return false;
        }
        return p >= Math.floor(Math.random() * 100) ? true : false;
    }


    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 读取文件内容，inner 为 true 时在应用私有目录，否则在外部存储的应用目录；读取失败返回空串
     */
    public static String loadFile(Context context, String fileName, boolean inner) {
        try {
            File file = new File(inner ? context.getFilesDir() : context.getExternalFilesDir(null), fileName);
            if (!file.isFile()) {
                return "";
            }
            FileInputStream in = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            in.close();
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 写入文件内容（覆盖），位置同 loadFile
     */
    public static void saveFile(Context context, String fileName, String content, boolean inner) {
        try {
            File file = new File(inner ? context.getFilesDir() : context.getExternalFilesDir(null), fileName);
            FileOutputStream out = new FileOutputStream(file);
            out.write(content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8));
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解码 Base64 编码的字符串，失败返回空串
     */
    public static String decodeBase64(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return new String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static Map<String, String> parseJsonStrToMap(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            Map<String, String> jsonMap = new HashMap<String, String>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!TextUtils.isEmpty(key)) {
                    String value;
                    if (jsonObject.has(key)) {
                        value = jsonObject.getString(key);
                    } else {
                        value = "";
                    }
                    if (!TextUtils.equals(value, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        jsonMap.put(key, value);
                    }
                }
            }
            return jsonMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 用浏览器打开网页
     */
    public static void openUrl(Activity activity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开应用商店中的应用详情页，marketPkg 非空时指定商店
     */
    public static void launchAppDetail(Activity activity, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 已安装则启动应用，否则打开 url（为空时打开商店详情页）
     */
    public static void openAppOrUrl(Activity activity, String appPkg, String url) {
        if (checkAppInstalled(activity, appPkg)) {
            openApp(activity, appPkg);
        } else if (!TextUtils.isEmpty(url)) {
            openUrl(activity, url);
        } else {
            launchAppDetail(activity, appPkg, "");
        }
    }

}
