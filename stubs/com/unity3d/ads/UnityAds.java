// Stand-in for Unity Ads' version probe (com.unity3d.ads.UnityAds).
package com.unity3d.ads;

public class UnityAds {
    public static String getVersion() {
        return "stand-in";
    }
}
