// Stand-in for InMobi's version probe (com.inmobi.sdk.InMobiSdk).
package com.inmobi.sdk;

public class InMobiSdk {
    public static String getVersion() {
        return "stand-in";
    }
}
