package com.appsflyer;

/** The build and feature switches. */
public class FeatureSwitches {
    // The NetOpt ("SelteRa") SDK is built in.
    public static boolean isNetOptBuiltIn() {
        return true;
    }

    // The misc mediation SDK is on.
    public static boolean isMiscMediationOn() {
        return true;
    }

    // ironSource GoldSource is started with the app.
    public static boolean isGoldSourceOn() {
        return true;
    }

    // The app id (the GoldSource app id, the id in the socket URL).
    public static String getAppId() {
        return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    // The NetOpt SDK key.
    public static String getNetOptKey() {
        return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    // Facebook revenue events (BrimeRex) are built in.
    public static boolean isFacebookRevenueOn() {
        return true;
    }

    // The Firebase revenue tracker (DalroDex) is built in.
    public static boolean isFirebaseRevenueOn() {
        return true;
    }

    // True when the app runs under one of the two expected package names (cf. billing.AppConfig.isKnownPackage).
    public static boolean isKnownPackage(android.content.Context context) {
        return android.text.TextUtils.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), context.getPackageName())
                || android.text.TextUtils.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), context.getPackageName());
    }
}
