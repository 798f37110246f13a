/*
 * Static fields holding the current activity, payment id and event listener.
 */
package MelreVia;

import android.app.Activity;

public class BillingState {

    // 当前页面
    public static Activity activity;

    public static String payId = "";

    // 事件回调
    public static BillingListener listener;
}
