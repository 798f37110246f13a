/*
 * Gathers device, network and app facts for an Android app: the Android ID, manufacturer and
 * model, network type and state, screen size, a root check, tracking IDs, the signing-certificate
 * hash and a short ID kept in storage. Most methods read the shared context from AppHolder; the
 * Context-taking ones use the caller's. String constants come from
 * AJBW46h_retree.StringDecoder.decode. Stored values go through CommonUtils.getByKey and
 * putAndCommitKey. The hashing chain runs hashString, then hashBytes, digest and toHex, and
 * getOrCreateShortId builds on it.
 */
package lanveFen;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppHolder;
import com.ut.device.UTDevice;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeviceUtils {
    /**
     * Lower-case digit table indexed by a nibble value from 0 to 15; toHex and isHexDigitsOrEmpty
     * both rely on it, so upper-case hex never appears in output and is rejected as input.
     */
    protected static final char[] HEX_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f' };

    /**
     * Returns the ANDROID_ID secure setting for the given context; an empty or null setting, or
     * any exception, yields the same decoded fallback string instead.
     */
    public static String getAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            return TextUtils.isEmpty(androidId)
                    ? AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") : androidId;
        } catch (Exception e) {
            return AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
        }
    }

    public static String getManufacturer() {
        return CommonUtils.removeNotAnsii(Build.MANUFACTURER);
    }

    public static String getModel() {
        return CommonUtils.removeNotAnsii(Build.MODEL);
    }

    public static String getNetworkName(Context context) {
        return CommonUtils.getNetString(context);
    }

    /**
     * Returns the active network's ConnectivityManager type constant, or -1 when the service or an
     * active network is missing, so callers can tell "no network" from any real type.
     */
    public static int getActiveNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return -1;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return -1;
        }
        return networkInfo.getType();
    }

    /**
     * Runs three root checks in order and returns at the first hit: build tags holding a decoded
     * marker, then any of the decoded file paths existing, then a decoded command producing
     * output.
     */
    public static boolean isRooted() {
        // get from build info
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains(AJBW46h_retree.StringDecoder
                .decode(new byte[] {}, ""))) {
            return true;
        }

        // check for known root files
        String[] paths = { AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") };
        // Any exception while probing a path is logged and the loop is abandoned, so the check
        // falls through to the command step rather than failing.
        try {
            for (String path : paths) {
                File file = new File(path);
                if (file.exists()) {
                    return true;
                }
            }
        }

        catch (Exception e) {
            e.printStackTrace();
        }

        // try executing commands
        ArrayList<String> strArr = runCommand(
                new String[] { AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, "") });
        // A null result (the command could not start) and an empty result both count as not
        // rooted; a single output line is enough to report root.
        return (strArr != null && strArr.size() > 0);
    }

    /**
     * Starts the command array as a process and collects every line of its standard output until
     * end of stream. It returns null only when exec itself throws; a read error is logged and the
     * lines read so far are returned.
     */
    private static ArrayList<String> runCommand(String[] commands) {
        ArrayList<String> resLst = new ArrayList<>();

        Process process = null;
        try {
            process = Runtime.getRuntime().exec(commands);
        } catch (Exception e) {
            return null;
        }
        BufferedWriter dos = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));

        BufferedReader dis = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
            String line = null;
            // Blocks until the process closes its output, so a command that never ends would hold
            // the caller here.
            while ((line = dis.readLine()) != null) {
                resLst.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resLst;
    }

    // get Network status from Context
    public static boolean isNetworkConnected(Context context) {
        // The active network must exist and report available before any per-network scan. Any
        // exception, including a null context, is logged and ends in false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null) {
                return false;
            }
            if (!activeNetwork.isAvailable()) {
                return false;
            }

            // On API 21 and up, every known network is scanned and the first non-VPN one in
            // CONNECTED state yields true, so a VPN alone does not count as connected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                for (Network network : cm.getAllNetworks()) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(network);
                    if (networkInfo != null) {
                        if (networkInfo.getType() != ConnectivityManager.TYPE_VPN) {
                            if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                                return true;
                            }
                        }
                    }
                }
            } else {
                // Older releases only have getAllNetworkInfo; any entry reporting isConnected is
                // enough, with no VPN filtering.
                NetworkInfo[] info = cm.getAllNetworkInfo();
                if (info == null) {
                    return false;
                }
                for (NetworkInfo net : info) {
                    if (net.isConnected()) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static String getScreenResolution(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics reports the full display size including system bars. For example, a 1080
        // by 2340 panel gives "1080", the decoded separator, then "2340".
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        return widthPixels + AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")
                + heightPixels;
    }

    /**
     * Same lookup and fallback as getAndroidId, but through AppHolder's context, so it needs no
     * caller context.
     */
    public static String getAndroidIdFromAppContext() {
        try {
            String androidId = Settings.Secure.getString(AppHolder.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                return AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
            }
            return androidId;
        } catch (Exception e) {
            return AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
        }
    }

    /**
     * Reads the value saved under a decoded key, defaulting to an empty string when absent.
     */
    public static String getStoredValue() {
        return CommonUtils.getByKey(AppHolder.getContext(),
                AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), "");
    }

    /**
     * Builds a two-entry map of the Adjust ADID and the Android ID under decoded keys; returns
     * null if either lookup throws.
     */
    public static Map<String, String> getAdjustIds() {
        try {
            String adj = Adjust.getAdid();
            String andr = getAndroidIdFromAppContext();
            Map<String, String> adjIds = new HashMap<>();
            adjIds.put(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), adj);
            adjIds.put(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), andr);
            return adjIds;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getUtdid() {
        return UTDevice.getUtdid(AppHolder.getContext());
    }

    /**
     * Returns an empty string for debuggable builds or a missing context. Otherwise it
     * Base64-encodes, without line breaks, a digest of the app's first signing certificate. It
     * returns null if the certificate-encoding or digest-algorithm step throws.
     */
    public static String getSignatureHash() {
        if (AppInfo.isDebuggable(AppHolder.getContext())) {
            return "";
        }
        try {
            Context context = AppHolder.getContext();
            if (context == null) {
                return "";
            }

            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Only the first entry of the signatures array is used; the bytes are parsed as a
            // certificate by a factory of the decoded type.
            byte[] cert = packageInfo.signatures[0].toByteArray();
            ByteArrayInputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = null;
            try {
                cf = CertificateFactory.getInstance(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            X509Certificate c = null;
            try {
                c = (X509Certificate) cf.generateCertificate(input);
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            String hash = null;
            try {
                MessageDigest md = MessageDigest.getInstance(AJBW46h_retree.StringDecoder
                        .decode(new byte[] {}, ""));
                // The digest covers the certificate's re-encoded form from getEncoded.
                hash = Base64.encodeToString(md.digest(c.getEncoded()), Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
            return hash;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Encodes the string with the platform default charset before hashing, so the result depends
     * on that charset for non-ASCII input.
     */
    public static String hashString(String str) {
        byte[] out = str.getBytes();
        return hashBytes(out);
    }

    public static String hashBytes(byte[] arr) {
        arr = digest(arr);
        return toHex(arr);
    }

    private static byte[] digestString(String str) {
        byte[] out = str.getBytes();
        byte[] hashedOut = digest(out);
        return hashedOut;
    }

    /**
     * Hashes the whole array in one update using the decoded algorithm name.
     */
    private static byte[] digest(byte[] arr) {
        try {
            MessageDigest digest = MessageDigest
                    .getInstance(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
            digest.update(arr);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return arr;
    }

    /**
     * Writes two characters per byte, high nibble first, so n bytes give 2n characters; a 16-byte
     * digest becomes 32 characters.
     */
    private static String toHex(byte[] arr) {
        char[] result = new char[arr.length << 1];
        int idx = 0;
        for (byte b1 : arr) {
            // The mask keeps only four bits after the unsigned shift, which handles negative
            // bytes: -1 (0xFF) becomes index 15 twice, "ff", and 0x3C gives "3c".
            result[idx++] = HEX_DIGITS[(b1 >>> 4) & 0x0f];
            result[idx++] = HEX_DIGITS[b1 & 0x0f];
        }
        return new String(result);
    }

    /**
     * Returns the cached value if one exists. Otherwise it hashes the Android ID, keeps its last
     * hex character and commits it, so later calls return the same single character.
     */
    public static String getOrCreateShortId() {
        String res = CommonUtils
                .getByKey(AppHolder.getContext(),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), "");
        if (TextUtils.isEmpty(res)) {
            String androidId = hashString(getAndroidIdFromAppContext());
            if (TextUtils.isEmpty(androidId)) {
                return "";
            }
            // Because toHex yields only 0-9 and a-f, the saved value is one of 16 characters;
            // toLowerCase keeps it in that lower-case set.
            res = androidId.substring(androidId.length() - 1).toLowerCase();
            CommonUtils.putAndCommitKey(AppHolder.getContext(),
                    AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                    res);
        }
        return res;
    }

    /**
     * Accepts null or empty input, or one to two characters each found in HEX_DIGITS. For example,
     * "a3" passes, while "A3" fails on case and "abc" fails on length.
     */
    public static boolean isHexDigitsOrEmpty(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return true;
        }
        if (hex.length() > 2) {
            return false;
        }
        String HEX_TEMPLATE = String.valueOf(HEX_DIGITS);
        for (int i = 0; i < hex.length(); ++i) {
            if (!HEX_TEMPLATE.contains(String.valueOf(hex.charAt(i)))) {
                return false;
            }
        }
        return true;
    }
}
