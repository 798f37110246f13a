package com.appsflyer;

/** The build and feature switches. */
public class CydeLor_2 {
    // The NetOpt ("SelteRa") SDK is built in.
    public static boolean PriroLio() {
        return true;
    }

    // The misc mediation SDK is on.
    public static boolean DorteTix() {
        return true;
    }

    // ironSource GoldSource is started with the app.
    public static boolean TeltaRio() {
        return true;
    }

    // The app id (the GoldSource app id, the id in the socket URL).
    public static String CydeLor() {
        return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    // The NetOpt SDK key.
    public static String f2YC9OV_retree() {
        return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    // Facebook revenue events (BrimeRex) are built in.
    public static boolean TeldaFen() {
        return true;
    }

    // The Firebase revenue tracker (DalroDex) is built in.
    public static boolean nDdP42x_retree() {
        return true;
    }

    // True when the app runs under one of the two expected package names (cf. billing.AppConfig.isKnownPackage).
    public static boolean AJBW46h_retree(android.content.Context context) {
        return android.text.TextUtils.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), context.getPackageName())
                || android.text.TextUtils.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), context.getPackageName());
    }
}
