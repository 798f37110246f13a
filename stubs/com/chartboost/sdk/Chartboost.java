// Stand-in for Chartboost's SDK version probe (com.chartboost.sdk.Chartboost); the stand-in reports its own version.
package com.chartboost.sdk;

public class Chartboost {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
