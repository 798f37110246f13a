// Stand-in for Pangle's ad manager (com.bytedance.sdk.openadsdk.TTAdManager): its version probe.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    public String getSDKVersion() {
        return "stand-in";
    }
}
