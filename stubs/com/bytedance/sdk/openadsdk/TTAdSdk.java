// Stand-in for Pangle's SDK version probe (com.bytedance.sdk.openadsdk.TTAdSdk); the stand-in reports its own version.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
