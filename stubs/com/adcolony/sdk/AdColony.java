// Stand-in for AdColony's SDK version probe (com.adcolony.sdk.AdColony); the stand-in reports its own version.
package com.adcolony.sdk;

public class AdColony {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
