/*
 * Keeps one process-wide copy of remote configuration and key configuration, and sends selected
 * config sections to the ad-config store, AdjustHelper and the ads manager. applyResponse takes a
 * login response, replaces the in-memory fields first and then pushes each section as Gson JSON.
 * saveResponse writes parts of a raw JSON response to files. loadConfig and loadKeyConfig read
 * those files back lazily through getConfig and getKeyConfig while the fields are still null. The
 * typed getters read one key/value map inside the config and return the caller's default when the
 * map, the key or a parseable value is missing.
 */
package valviNix;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import selbeTro.LoginResponse;

public class RemoteConfigManager {

    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    /**
     * The instance is created when the class loads, so getInstance never returns null and every
     * caller shares the fields below.
     */
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stays null until applyResponse sets it or getConfig loads it from the saved file.
     */
    private selbeTro.ConfigResponse.Wrapper config = null;

    /**
     * Only ever replaced by a key config whose qNDGuBb_retree and D1LpS6F_retree are both
     * non-empty, whether it comes from applyResponse or loadKeyConfig.
     */
    private LoginResponse.KeyConfig keyConfig = null;

    /**
     * Holds the last non-empty result of base64-decoding D1LpS6F_retree; it starts empty, and an
     * empty decode never overwrites it.
     */
    private String decodedValue = "";

    /**
     * A response with null data changes nothing and pushes nothing. If data has no J5mAwHm_retree,
     * the previous config is kept and its sections are pushed again.
     */
    public void applyResponse(LoginResponse responseConfig) {
        if (responseConfig.data == null) return;
        LoginResponse.Data data = (LoginResponse.Data) responseConfig.data;
        if (data.J5mAwHm_retree != null) {
            selbeTro.ConfigResponse.Wrapper config = new selbeTro.ConfigResponse.Wrapper();
            config.J5mAwHm_retree = data.J5mAwHm_retree;
            config.qNDGuBb_retree = data.aSXXgEn_retree;
            this.config = config;
        }
        // If either key field is empty, the earlier key config, possibly null, stays in place.
        if (data.Kne4dVA_retree != null && !TextUtils.isEmpty(data.Kne4dVA_retree.qNDGuBb_retree) && !TextUtils.isEmpty(data.Kne4dVA_retree.D1LpS6F_retree)) {
            keyConfig = data.Kne4dVA_retree;
        }
        // Reads the field rather than the response, so a key config kept from an earlier call is
        // decoded again.
        if (keyConfig != null && !TextUtils.isEmpty(keyConfig.D1LpS6F_retree)) {
            String decodedValue = lanveFen.CommonUtils.decodeBase64(keyConfig.D1LpS6F_retree);
            if (!TextUtils.isEmpty(decodedValue)) {
                this.decodedValue = decodedValue;
                if (lanveFen.AppInfo.isDebuggable(AppHolder.getContext())) {
                    Log.v(TAG, decodedValue);
                }
            }
        }
        // getConfig also fills the config field from the file when it is null, so the checks below
        // that read config see the same object as loadedConfig.
        selbeTro.ConfigResponse.Wrapper loadedConfig = getConfig();
        if (loadedConfig != null && loadedConfig.J5mAwHm_retree != null && loadedConfig.J5mAwHm_retree.Dpv5BtR_retree != null && !loadedConfig.J5mAwHm_retree.Dpv5BtR_retree.isEmpty()) {
            // Only a non-empty Dpv5BtR_retree section is saved; a missing or empty one clears the
            // stored ad config instead.
            f2YC9OV_retree.AppConfigStore.getInstance().saveAdConfig(GsonHolder.getGson().toJson(config.J5mAwHm_retree.Dpv5BtR_retree));
        } else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            f2YC9OV_retree.AppConfigStore.getInstance().clearAdConfig("");
        }
        // Flattens each entry to its key plus one value taken from its inner map by a fixed lookup
        // key. For example, {a={k=1}} becomes {a=1} when k is that key. A null inner map throws,
        // the exception is swallowed, and no parameters are set.
        if (config != null && config.J5mAwHm_retree != null && config.J5mAwHm_retree.Gj9vVcg_retree != null && !config.J5mAwHm_retree.Gj9vVcg_retree.isEmpty()) {
            try {
                Iterator<Map.Entry<String, Map<String, String>>> iterator = config.J5mAwHm_retree.Gj9vVcg_retree.entrySet().iterator();
                Map<String, String> map = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> entry = iterator.next();
                    String key = entry.getKey();
                    Map<String, String> value = entry.getValue();
                    map.put(key, value.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")));
                }
                if (!map.isEmpty()) com.appsflyer.AdjustHelper.setParameters(map);
            }catch (Exception ignore) {}
        }
        // Each of the three ads-manager sections follows the same rule: a non-empty section is
        // serialized with Gson and handed over; otherwise only a log line is written.
        if (config != null && config.J5mAwHm_retree != null && config.J5mAwHm_retree.GJUFRlI_retree != null && !config.J5mAwHm_retree.GJUFRlI_retree.isEmpty()) {

            com.appsflyer.ad.AdsManager.getInstance().setSdkPriority(GsonHolder.getGson().toJson(config.J5mAwHm_retree.GJUFRlI_retree));
        } else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }
        if (config != null && config.J5mAwHm_retree != null && config.J5mAwHm_retree.nt8v8YV_retree != null && !config.J5mAwHm_retree.nt8v8YV_retree.isEmpty()) {
            com.appsflyer.ad.AdsManager.getInstance().setIconAdConfig(GsonHolder.getGson().toJson(config.J5mAwHm_retree.nt8v8YV_retree));
        } else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }
        if (config != null && config.J5mAwHm_retree != null && config.J5mAwHm_retree.YNkL7xH_retree != null && !config.J5mAwHm_retree.YNkL7xH_retree.isEmpty()) {
            com.appsflyer.ad.AdsManager.getInstance().setInterstitialPriority(GsonHolder.getGson().toJson(config.J5mAwHm_retree.YNkL7xH_retree));
        } else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }
    }
    /**
     * Writes up to two files from one nested object of the response. The key file gets a key
     * object plus a non-empty mode string, and the config file gets the config object as it is
     * when the required keys are present and one holds a non-empty string. Each part has its own
     * try, so a failure in the first does not stop the second, and malformed outer JSON skips
     * both. The in-memory fields are not touched, so saved data is only seen once they are null.
     */
    public void saveResponse(String response) {
        try {
            JSONObject responseObj = new JSONObject(response);
            JSONObject remoteObj = responseObj.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

            try {
                if (remoteObj.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) && remoteObj.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                    JSONObject keyObj = remoteObj.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    String mode = remoteObj.getString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    if (!TextUtils.isEmpty(mode)) {
                        // Only the key object and the mode are copied into the new object, so any
                        // other fields of the response are not written.
                        JSONObject valueObj = new JSONObject();
                        valueObj.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), keyObj);
                        valueObj.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), mode);
                        String newKeyConfig = valueObj.toString();
                        if (!TextUtils.isEmpty(newKeyConfig))
                            lanveFen.CommonUtils.saveFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), newKeyConfig, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (remoteObj.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                    JSONObject configObj = remoteObj.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    if (configObj.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) && configObj.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) && !TextUtils.isEmpty(configObj.getString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")))) {
                        String newConfig = configObj.toString();
                        if (!TextUtils.isEmpty(newConfig))
                            lanveFen.CommonUtils.saveFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), newConfig, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the file is missing or lacks J5mAwHm_retree, the field stays null and each later call
     * reads the file again.
     */
    public selbeTro.ConfigResponse.Wrapper getConfig() {
        if (config == null) {
            config = loadConfig();
        }
        return config;
    }

    public LoginResponse.KeyConfig getKeyConfig() {
        if (keyConfig == null) {
            keyConfig = loadKeyConfig();
        }
        return keyConfig;
    }

    /**
     * Reads the field directly without lazy loading, so it returns 0 until config has been filled
     * by applyResponse or another getter.
     */
    public float getConfigFloat() {
        if (config != null && config.J5mAwHm_retree != null && config.J5mAwHm_retree.ZgKv61U_retree != null) {
            return config.J5mAwHm_retree.ZgKv61U_retree.NFNjMBN_retree;
        }
        return 0;
    }

    /**
     * An empty file, or one whose parsed wrapper lacks J5mAwHm_retree, yields null, so a partial
     * file is never cached.
     */
    private selbeTro.ConfigResponse.Wrapper loadConfig() {
        String strJson = lanveFen.CommonUtils.loadFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(strJson)) {
            selbeTro.ConfigResponse.Wrapper initConfig = GsonHolder.getGson().fromJson(strJson, selbeTro.ConfigResponse.Wrapper.class);
            if (initConfig != null && initConfig.J5mAwHm_retree != null)  {
                return  initConfig;
            }
        }
        return null;
    }

    /**
     * Applies the same two non-empty checks as applyResponse, so a loaded key config meets the
     * same rule.
     */
    private LoginResponse.KeyConfig loadKeyConfig() {
        String strJson = lanveFen.CommonUtils.loadFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(strJson)) {
            LoginResponse.KeyConfig keyConfig = GsonHolder.getGson().fromJson(strJson, LoginResponse.KeyConfig.class);
            if (keyConfig != null && !TextUtils.isEmpty(keyConfig.qNDGuBb_retree) && !TextUtils.isEmpty(keyConfig.D1LpS6F_retree))  {
                return  keyConfig;
            }
        }
        return null;
    }

    /**
     * A missing or unparseable flag reads as false.
     */
    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }
    /**
     * Accepts "true" or "false" in any case, and a number only when it equals exactly 1. For
     * example, "1" or "1.0" give true, while "0", "2" or "yes" fall through to defVal, not false.
     */
    public boolean getBooleanValue(String key, boolean defVal) {
        Map<String, Object> configMap = null;
        // getConfig is called for each check, and while the config is null each call retries the
        // file.
        if (getConfig() != null && getConfig().J5mAwHm_retree != null && getConfig().J5mAwHm_retree.CJmhMqZ_retree != null){
            configMap = getConfig().J5mAwHm_retree.CJmhMqZ_retree;
        }
        if (configMap != null && configMap.containsKey(key)) {
            String value = configMap.get(key).toString();
            try {
                return parseBoolean(value);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    double doubleValue = Double.parseDouble(value);
                    if (doubleValue == 1d) return true;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + key);
        }
        return defVal;
    }

    // Boolean.parseBoolean never throws; only "true"/"false" count here, so a stored number reaches the numeric check.
    private static boolean parseBoolean(String value) {
        if (!Boolean.TRUE.toString().equalsIgnoreCase(value) && !Boolean.FALSE.toString().equalsIgnoreCase(value)) {
            throw new IllegalArgumentException(value);
        }
        return Boolean.parseBoolean(value);
    }

    /**
     * Float.parseFloat trims surrounding whitespace, so " 1.5 " gives 1.5. A non-numeric value
     * prints the exception and returns defVal.
     */
    public float getNumberValue(String key, float defVal) {
        Map<String, Object> configMap = null;
        if (getConfig() != null && getConfig().J5mAwHm_retree != null && getConfig().J5mAwHm_retree.CJmhMqZ_retree != null){
            configMap = getConfig().J5mAwHm_retree.CJmhMqZ_retree;
        }
        if (configMap != null && configMap.containsKey(key)) {
            String value = configMap.get(key).toString();
            try {
                return Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + key);
        }
        return defVal;
    }

    /**
     * Returns the value's toString, so a Gson-parsed number such as 1 comes back as "1.0". A null
     * value throws inside the try and returns defVal.
     */
    public String getStringValue(String key, String defVal) {
        Map<String, Object> configMap = null;
        if (getConfig() != null && getConfig().J5mAwHm_retree != null && getConfig().J5mAwHm_retree.CJmhMqZ_retree != null){
            configMap = getConfig().J5mAwHm_retree.CJmhMqZ_retree;
        }
        if (configMap != null && configMap.containsKey(key)) {
            try {
                return configMap.get(key).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + key);
        }
        return defVal;
    }

    /**
     * EU8vxf6_retree is used only when EF4wxhq_retree is null; an empty EF4wxhq_retree map is
     * still returned.
     */
    public Map<String, Object> getFeatureMap() {
        if (getConfig() != null && getConfig().J5mAwHm_retree != null) {
            if (getConfig().J5mAwHm_retree.EF4wxhq_retree != null) return getConfig().J5mAwHm_retree.EF4wxhq_retree;
            else if (getConfig().J5mAwHm_retree.EU8vxf6_retree != null) return getConfig().J5mAwHm_retree.EU8vxf6_retree;
        }
        return null;
    }
}
