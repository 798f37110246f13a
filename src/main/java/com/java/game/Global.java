/*
 * Static helpers behind Cocos. They resolve the current context from AppActivity and use it to
 * build JSON reports of version and device data, hash the app signature, work the clipboard, check
 * installed packages, and launch intents for share, email, store, apps and URLs. Shared static
 * strings (IDFA, copuStr) carry data between background threads and later calls, so getIDFA must
 * finish before getSystemInfo can report a filled idfa field. Several hooks are empty or return
 * fixed values.
 */
package com.java.game;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.plugin.cocos.v242.AppActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class Global {
    /**
     * Written by the getIDFA worker thread and read by getSystemInfo. It stays empty until that
     * lookup succeeds.
     */
    static String IDFA = "";

    /**
     * Every helper here depends on this returning a live context, because a null fails at the
     * first system-service or package-manager call.
     */
    static public Context getActivity() {
        return AppActivity.getContext();
    }

    static public void initUmeng(final Context context, String key) {

    }

    /**
     * Packs the fixed version name and numeric code into a JSON string, such as
     * {"ver":"3.0.4","ver_code":304}. Key order follows the HashMap and may vary.
     */
    static public String getVerInfo() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ver", "3.0.4");
        map.put("ver_code", 304);
        JSONObject json = new JSONObject(map);
        return json.toString();
    }

    /**
     * Collects each SystemInfo value first, then puts them under short keys. The version pair
     * repeats getVerInfo's values, pg_hash is the signing-certificate digest, and idfa is whatever
     * getIDFA has stored so far.
     */
    static public String getSystemInfo() {
        Map<String, Object> map = new HashMap<String, Object>();
        String verc = SystemInfo.SystemVersion();
        int sdkc = SystemInfo.SystemSDK();
        String langc = SystemInfo.SystemLanguge(getActivity());
        String frcc = SystemInfo.SystemFrom();
        String modc = SystemInfo.SystemModel();
        String netOp = SystemInfo.getNetWorkStates(getActivity());
        String res = SystemInfo.getScreenInfo(getActivity());
        int root = SystemInfo.isRoot();
        String tz = SystemInfo.SystemTimeZone();
        String si = SystemInfo.getIMSI(getActivity());
        String nftz = SystemInfo.NetConfig();
        String aid = SystemInfo.AndtioID();
        String uid = SystemInfo.UID();

        map.put("sdk_ver", sdkc);
        map.put("os_ver", verc);
        map.put("lang", langc);
        map.put("mrf", frcc);
        map.put("model", modc);
        map.put("network", netOp);
        map.put("resolution", res);
        map.put("root", root);
        map.put("tz", tz);
        map.put("imsi", si);
        map.put("network_config", nftz);
        map.put("aid", aid);
        map.put("uid", uid);
        map.put("ver", "3.0.4");
        map.put("ver_code", 304);
        map.put("pg_hash", sHA1());
        map.put("idfa", IDFA);
        map.put("isLog", Config.IS_LOG);
        map.put("cheack", true);
        JSONObject json = new JSONObject(map);
        return json.toString();
    }

    /**
     * Hashes the first signing certificate with SHA-1 and renders each byte as two uppercase hex
     * digits. A missing package or algorithm gives the empty string.
     */
    public static String sHA1() {
        try {
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // Pads single digits: byte 0x0A gives "A" from toHexString, so a "0" is prepended
                // to make "0A".
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
            }
            String result = hexString.toString();
            Logs.d("获取SHA1", result);
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the raw first signing certificate as lowercase hex, two digits per byte, without
     * hashing. For example, byte 0x05 becomes "05" and byte 0xAB becomes "ab".
     */
    public static String getHex() {
        try {
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] signature = info.signatures[0].toByteArray();

            StringBuffer buffer = new StringBuffer();
            for (byte b : signature) {
                // Masking turns a negative byte such as -1 into 255, so toHexString yields "ff"
                // rather than a sign-extended value.
                int temp = b & 0xFF;
                if (temp < 16) {
                    buffer.append(0);
                }
                buffer.append(Integer.toHexString(temp));
            }
            return buffer.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    static String copuStr = "";

    /**
     * Stores the text in the shared copuStr before starting the thread. The thread reads that
     * field rather than the argument, so a later call can change what an earlier thread copies.
     */
    static void copy(String content) {
        copuStr = content;
        new Thread() {
            public void run() {
                Looper.prepare();
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", copuStr));
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }.start();
    }

    static String toastStr = "";

    static void showToast(String str) {
    }

//    获取测试DeviceID
    static String getTestDeviceInfo(Context context) {
        return "";
    }

    //分享
    static void openShare(String content) {
        // Builds a plain-text send intent. The action set here replaces ACTION_VIEW from the
        // constructor.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        getActivity().startActivity(intent);
    }

    //粘贴板
    static void paste() {
        new Thread() {
            public void run() {
                Looper.prepare();
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // With nothing on the clipboard the thread ends early. Otherwise the first item's
                // text goes to showToast, whose body is empty.
                if (!(clipboard.hasPrimaryClip())) {
                    return;
                }
                ClipData clipData = clipboard.getPrimaryClip();
                ClipDescription description = clipboard.getPrimaryClipDescription();
                String label = description.getLabel().toString();
                showToast(clipData.getItemAt(0).getText().toString());
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }.start();
    }

    //    浏览器跳转
    static void launchAppDetail(String appPkg, String marketPkg) {
        // Opens the store details page for appPkg, targeting marketPkg when one is given.
        // Cocos.jumpShop repeats this with a fixed store package.
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static String myAID = "";

    //广告
    static String getADFrom(int state) {
        // Maps a numeric state to a short tag. Any value outside the listed cases leaves the empty
        // string.
        String from = "";
        switch (state) {
            case 15:
                from = "csj";
                break;
            case 2:
                from = "adm";
                break;
            case 11:
                from = "is";
                break;
            case 10:
                from = "tp";
                break;
            case 12:
                from = "un";
                break;
            case 5:
                from = "al";
                break;
            case 6:
                from = "mig";
                break;
            case 1:
                from = "fb";
                break;
        }
        return from;
    }

    /**
     * Concatenates every installed package name with a trailing slash. For example, packages a.b
     * and c.d give "a.b/c.d/", and an empty or null list gives the empty string.
     */
    public static String getAvilible() {
        String resultStr = "";
        PackageManager packageManager = getActivity().getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                resultStr += (pn + "/");
            }
        }
        return resultStr;
    }

    /**
     * Linear scan of all installed packages with exact, case-sensitive matching. A null package
     * list counts as not found.
     */
    static public int isAvilible(String packageName) {
        final PackageManager packageManager = getActivity().getPackageManager();  //创建PackageManager对象
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);    //获取所有已经安装包信息的List集合
        if (packageInfos != null) {
            int size = packageInfos.size();
            for (int i = 0; i < size; i++) {
                String packName1 = packageInfos.get(i).packageName;
                if (packName1.equals(packageName))
                    return 1;        //存在，返回1，否则返回0
            }
        }
        return 0;
    }

    static public void sendEmail(String recipient, String subject, String emailBody) {
        // Uses SENDTO with a mailto URI for the recipient and puts subject and body in extras.
        // startActivity throws ActivityNotFoundException if no mail handler exists.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + recipient));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, emailBody);
        getActivity().startActivity(intent);
    }

    static public void openApp(String packageName) {
        // Does nothing when the package has no launch intent, for example when it is not
        // installed.
        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            getActivity().startActivity(intent);
        }
    }

    static public void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getActivity().startActivity(intent);
    }

    static void getIDFA() {
        // Creates a fresh single-thread executor on each call. Shutting it down right after
        // execute lets the queued lookup finish before the thread exits. The result lands in IDFA
        // without any notification, so readers may see the empty value until then.
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(new Runnable() { // 创建新线程，获取广告ID
            @Override
            public void run() {
                try {
                    IDFA = AdvertisingIdClient.getGoogleAdId(getActivity().getApplicationContext());  //此行代码可能导致阻塞
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        singleThreadExecutor.shutdown();
    }

    static void initMax() {
    }

    static public void UmengOnEvent(String key, String value) {

    }

    static String AppflyerData;

    static int isLoadInters() {
        return 0;
    }
}
