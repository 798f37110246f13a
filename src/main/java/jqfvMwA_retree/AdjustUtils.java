package jqfvMwA_retree;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adjust 用的存储工具（同 lanveFen.CommonUtils），外加不抛异常的 JSON 写入
 */
public class AdjustUtils extends lanveFen.CommonUtils {
    public static void putSafely(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
