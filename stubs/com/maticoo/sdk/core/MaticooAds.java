// Stand-in for Maticoo's SDK lifecycle hooks (com.maticoo.sdk.core.MaticooAds): keeps the activity last resumed.
package com.maticoo.sdk.core;

import android.app.Activity;

public class MaticooAds {
    public static volatile Activity resumed;

    public static void onResume(Activity activity) {
        resumed = activity;
    }

    public static void onPause(Activity activity) {
        if (resumed == activity) {
            resumed = null;
        }
    }
}
