package MelreVia;

import android.app.Activity;

public class BillingState {

    // 当前页面
    public static Activity ThSu9Ox_retree;

    public static String TtNMsjf_retree = "";

    // 事件回调
    public static BillingListener oiYE92S_retree;
}
