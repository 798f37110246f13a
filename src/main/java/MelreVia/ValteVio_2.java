package MelreVia;

import android.app.Activity;

public class ValteVio_2 {

    // 当前页面
    public static Activity ThSu9Ox_retree;

    public static String TtNMsjf_retree = "";

    // 事件回调
    public static bj44e32_retree_2 oiYE92S_retree;
}
