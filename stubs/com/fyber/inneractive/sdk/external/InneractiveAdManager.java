// Stand-in for Fyber's version probe (com.fyber.inneractive.sdk.external.InneractiveAdManager).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    public static String getVersion() {
        return "stand-in";
    }
}
