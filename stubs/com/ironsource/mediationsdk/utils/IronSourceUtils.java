// Stand-in for ironSource's version probe (com.ironsource.mediationsdk.utils.IronSourceUtils).
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
