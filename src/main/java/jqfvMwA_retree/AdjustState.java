package jqfvMwA_retree;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * Adjust 用的应用状态：应用上下文（同 com.appsflyer.AppHolder）与事件码到 Adjust token 的对照表
 */
public class AdjustState extends com.appsflyer.AppHolder {
    private static volatile Map<String, String> tokens = new HashMap<>();

    /** Makes the application context known, unless the app's start has already set the app holder. */
    public static void init(Application application) {
        if (getContext() == null) {
            com.appsflyer.AppHolder.init(application);
        }
    }

    public static Map getTokens() {
        return tokens;
    }

    public static void setTokens(Map<String, String> map) {
        tokens = new HashMap<>(map);
    }
}
