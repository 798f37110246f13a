package obsaRel;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import lanveFen.CommonUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

class DeviceDetails {

    public static String getAndroidId(Context context) {
        try{
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return TextUtils.isEmpty(androidId) ? StringDecoder.decode(new byte[]{}, "") : androidId;
        }catch(Exception e){}
        return StringDecoder.decode(new byte[]{}, "");
    }

    public static String getManufacturer() {
        return CommonUtils.removeNotAnsii(Build.MANUFACTURER);
    }

    public static String getModel() {
        return CommonUtils.removeNotAnsii(Build.MODEL);
    }

    public static String getNetworkType(Context context) {
        return CommonUtils.getNetString(context);
    }

    public static int getActiveNetworkType(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connMgr) return -1;
        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        if (null == activeInfo) {
            return -1;
        }
        return activeInfo.getType();
    }

    // 是否已root
    public static boolean isRooted() {

        String tags = android.os.Build.TAGS;
        if (tags != null && tags.contains(StringDecoder.decode(new byte[]{}, ""))) {
            return true;
        }

        String[] fileList = new String[] {StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")};
        try{
            for (String path : fileList) {
                if (new File(path).exists()) {
                    return true;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        ArrayList<String> resultList = execCommand(new String[]{StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")});
        return resultList != null && resultList.size() > 0;
    }

    private static ArrayList<String> execCommand(String[] command) {
        ArrayList<String> resultList = new ArrayList<String>();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            return null;
        }

        BufferedWriter os = new BufferedWriter(new OutputStreamWriter(
                process.getOutputStream()));
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream()));

        String line;
        try {
            while ((line = reader.readLine()) != null) {
                resultList.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultList;
    }

    // 是否网络可用
    @TargetApi(21)
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            }

            if (!networkInfo.isAvailable()) {
                return false;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Network[] networks = cm.getAllNetworks();
                for (Network network : networks) {
                    networkInfo = cm.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.getType() != ConnectivityManager.TYPE_VPN && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                        return true;
                    }
                }
            } else {
                NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
                if (allNetworkInfo == null) {
                    return false;
                }
                for (NetworkInfo networkInfo1 : allNetworkInfo) {
                    if (networkInfo1.isConnected()) {
                        return true;
                    }
                }

            }
        }
        return false;
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return screenWidth + StringDecoder.decode(new byte[]{}, "") + screenHeight;
    }

    public static String getAndroidIdFromApp() {
        try{
            String androidId = Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

            return TextUtils.isEmpty(androidId) ? StringDecoder.decode(new byte[]{}, "") : androidId;
        }catch(Exception e){}
        return StringDecoder.decode(new byte[]{}, "");
    }

    public static String getSignatureHash() {
        if (DeviceInfo.isDebuggable(AppContext.getContext())) {
            return "";
        }
        try{
            String result = null;
            final Context context = AppContext.getContext();

            if (context == null)
                return "";

            final PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            Signature signature = packageInfo.signatures[0];
            byte[] rawCert = signature.toByteArray();
            InputStream certStream = new ByteArrayInputStream(rawCert);

            CertificateFactory certFactory = null;
            try {
                certFactory = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, ""));
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            X509Certificate x509Cert = null;
            try {
                x509Cert = (X509Certificate) certFactory.generateCertificate(certStream);
            } catch (CertificateException e) {
                e.printStackTrace();
            }

            try {
                MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, ""));
                byte[] publicKey = md.digest(x509Cert.getEncoded());
                result = Base64.encodeToString(publicKey, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
            return result;
        }catch(Exception e){}
        return "";
    }

}
