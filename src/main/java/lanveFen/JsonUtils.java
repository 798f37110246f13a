/*
 * Typed getters read one key from an org.json JSONObject and never throw. Each returns the
 * caller's default when the key is absent, the value cannot be converted, or the object itself is
 * null, since every failure is caught and ignored.
 */
package lanveFen;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {    
    /**
     * org.json coerces where it can, so a value of "12" or 12.7 yields 12; a non-numeric string
     * throws internally and the default comes back.
     */
    public static int getInt(JSONObject jsonObject, String key, int defaultValue) {
        int res = defaultValue;
        try {
            // The has check means a missing key keeps the default without going through the
            // exception path; a null jsonObject throws here and also ends with the default.
            if (jsonObject.has(key)) {
                res = jsonObject.getInt(key);
            }
        } catch (Exception e) {
        }
        return res;
    }

    public static long getLong(JSONObject jsonObject, String key, long defaultValue) {
        long res = defaultValue;
        try {
            if (jsonObject.has(key)) {
                res = jsonObject.getLong(key);
            }
        } catch (Exception e) {
        }
        return res;
    }
    

    public static double getDouble(JSONObject jsonObject, String key, double defaultValue) {
        double res = defaultValue;
        try {
            if (jsonObject.has(key)) {
                res = jsonObject.getDouble(key);
            }
        } catch (Exception e) {
        }
        return res;
    }

    public static boolean getBoolean(JSONObject jsonObject, String key, boolean defaultValue) {
        boolean res = defaultValue;
        try {
            if (jsonObject.has(key)) {
                res = jsonObject.getBoolean(key);
            }
        } catch (Exception e) {
        }
        return res;
    }

    public static String getString(JSONObject jsonObject, String key, String defaultValue) {
        String res = defaultValue;
        try {
            if (jsonObject.has(key)) {
                res = jsonObject.getString(key);
            }
        } catch (Exception e) {
        }
        return res;
    }
    
    public static JSONArray getJSONArray(JSONObject jsonObject, String key, JSONArray defaultValue) {
        JSONArray res = defaultValue;
        try {
            if (jsonObject.has(key)) {
                res = jsonObject.getJSONArray(key);
            }
        } catch (Exception e) {
        }
        return res;
    }

    public static JSONObject getJSONObject(JSONObject jsonObject, String key, JSONObject defaultValue) {
        JSONObject res = defaultValue;
        try {
            if (jsonObject.has(key)) {
                res = jsonObject.getJSONObject(key);
            }
        } catch (Exception e) {
        }
        return res;
    }
}
