// Stand-in for Facebook Audience Network's version probe (com.facebook.ads.internal.api.BuildConfigApi).
package com.facebook.ads.internal.api;

import android.content.Context;

public class BuildConfigApi {
    public static String getVersionName(Context context) {
        return "stand-in";
    }
}
