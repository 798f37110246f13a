/*
 * Holds one process-wide remote configuration and pushes its sections, as JSON, to ad and tracking
 * helpers. update takes a fresh section from an ApiResponse, or falls back through getConfig to a
 * copy stored on disk, and then applies each non-empty section. saveFromJson separately writes the
 * raw remote section to a file, which getConfig reads lazily whenever nothing is held in memory.
 * The typed getters all read one map inside the cached config and return the caller's default when
 * a key is absent or unparseable, so they can be called before any update.
 */
package eltaVio;

import PriroTra.ApiResponse;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import selbeTro.ConfigResponse.Data;

public class ConfigManager {
    /**
     * Created eagerly, so every getInstance call returns the same object and shares its config
     * field.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    /**
     * Null until update supplies a section or getConfig loads one from the file; while it stays
     * null, the next getConfig call retries the file.
     */
    private Data config = null;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * A response without data leaves the current config untouched; a response whose section is
     * null keeps the previous config but still re-applies it below.
     */
    public void update(ApiResponse configCenter) {
        if(configCenter.data == null){
            return;
        }

        if(configCenter.data.SKvnPIP_retree != null){
            config = configCenter.data.SKvnPIP_retree;
        }

        // Uses the disk copy when no section came in and nothing was cached; when non-null, conf
        // and config are the same object after this call.
        Data conf = getConfig();

        if(conf != null && conf.version!= null){  //更新rollout

            try {
                // Builds one flat map by taking, from each nested map, the value under a single
                // decoded key; e.g. entries a->{k:1} and b->{k:2} give {a:1, b:2}. A missing
                // Gj9vVcg_retree map throws, and the catch below swallows it, skipping this step.
                Iterator<Map.Entry<String, Map<String, String>>> iterator = config.Gj9vVcg_retree.entrySet().iterator();
                Map<String, String> temp = new HashMap<>();

                while(iterator.hasNext()){
                    Map.Entry<String, Map<String, String>> entry = iterator.next();
                    temp.put(entry.getKey(), entry.getValue().get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")));
                }

                // An empty result is not forwarded, so no call reaches AdjustHelper in that case.
                if(!temp.isEmpty()){
                    com.appsflyer.AdjustHelper.setParameters(temp);
                }

            }catch (Exception e){
            }

        }

        // Without a version the config is treated as unusable, and none of the ad sections below
        // are applied.
        if(conf == null || conf.version == null){
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // The ad section is persisted as JSON when present; an absent or empty section clears the
        // stored copy rather than leaving an old one behind.
        if (config.Dpv5BtR_retree != null && !config.Dpv5BtR_retree.isEmpty()) {
            f2YC9OV_retree.AppConfigStore.getInstance().saveAdConfig(GsonHolder.getGson().toJson(config.Dpv5BtR_retree));
        } else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            f2YC9OV_retree.AppConfigStore.getInstance().clearAdConfig("");
        }

        // WDiXwD4_retree takes precedence; GJUFRlI_retree is used only when the first is null or
        // empty, and when both are missing no priority is sent at all.
        if (config.WDiXwD4_retree != null && !config.WDiXwD4_retree.isEmpty()) {
            com.appsflyer.ad.AdsManager.getInstance().setSdkPriority(GsonHolder.getGson().toJson(config.WDiXwD4_retree));
        }else if (config.GJUFRlI_retree != null && !config.GJUFRlI_retree.isEmpty()) {
            com.appsflyer.ad.AdsManager.getInstance().setSdkPriority(GsonHolder.getGson().toJson(config.GJUFRlI_retree));
        }else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }

        // The remaining sections follow one pattern: serialise and push when non-empty, otherwise
        // only log, so nothing is sent to AdsManager for a missing section.
        if (config.nt8v8YV_retree != null && !config.nt8v8YV_retree.isEmpty()) {
            com.appsflyer.ad.AdsManager.getInstance().setIconAdConfig(GsonHolder.getGson().toJson(config.nt8v8YV_retree));
        }else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }

        if (config.YNkL7xH_retree != null && !config.YNkL7xH_retree.isEmpty()) {
            com.appsflyer.ad.AdsManager.getInstance().setInterstitialPriority(GsonHolder.getGson().toJson(config.YNkL7xH_retree));
        }else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }

        if (config.VvC446G_retree != null && !config.VvC446G_retree.isEmpty()) {
            com.appsflyer.ad.AdsManager.getInstance().setNewbyearConfig(GsonHolder.getGson().toJson(config.VvC446G_retree));
        } else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }

        if (config.LWOLU5U_retree != null && !config.LWOLU5U_retree.isEmpty()) {
            com.appsflyer.ad.AdsManager.getInstance().setIconMediationConfig(GsonHolder.getGson().toJson(config.LWOLU5U_retree));
        } else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }

    }

    /**
     * Extracts the remote section from a raw response and stores it as text; it does not touch the
     * in-memory config, so the new file is read only while config is still null.
     */
    public void saveFromJson(String json)
    {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject data = jsonObject.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            // Failures inside the data object, such as a missing nested object or a wrong type,
            // are caught here, while a malformed outer document or missing data object fails in
            // the outer block; both only print a stack trace.
            try {
                if (!data.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")))
                {
                    return;
                }
                JSONObject remoteConfig = data.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

                // The section is saved only if a required string field is present and non-empty;
                // otherwise the previously saved file stays as it was.
                if (!remoteConfig.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) || TextUtils.isEmpty(remoteConfig.getString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))))
                {
                    return;
                }

                String toSave = remoteConfig.toString();
                if (!TextUtils.isEmpty(toSave)) {
                    lanveFen.CommonUtils.saveFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), toSave, true);
                }

            } catch (Exception ee) {
                ee.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Lazy load: the result is cached once non-null, while a null result (no file, empty file, or
     * no version) causes a fresh file read on every call.
     */
    public Data getConfig()
    {
        if (config == null)
        {
            config = loadConfigFromFile();
        }
        return config;
    }

    /**
     * Returns 0.0 when there is no config or no ZgKv61U_retree section, and also on any exception.
     */
    public float getStoredFloat() {
        try{
            Data configCenter = getConfig();
            if(configCenter != null && configCenter.ZgKv61U_retree != null){
                return configCenter.ZgKv61U_retree.NFNjMBN_retree;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return 0.0F;
    }

    /**
     * Only file contents that deserialise into a Data with a non-null version are accepted,
     * matching the version check in update.
     */
    private Data loadConfigFromFile() {
        String str = lanveFen.CommonUtils.loadFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(str)) {
            Data configCenter = GsonHolder.getGson().fromJson(str, Data.class);
            if (configCenter != null) {
                if (configCenter.version != null) {
                    return configCenter;
                }
            }
        }
        return null;
    }

    public boolean getEnableFunc(String funcName)
    {
        return getBooleanValue(funcName, false);
    }

    /**
     * The strings "true" and "false", in any case, are honoured first; otherwise a numeric value
     * equal to 1 gives true, so "1" and "1.0" yield true, while "0" or "yes" fall through to
     * defaultValue rather than false.
     */
    public boolean getBooleanValue(String confName, boolean defaultValue)
    {
        Map<String, Object> confMap = null;
        Data conf = getConfig();
        if(conf != null && conf.CJmhMqZ_retree != null){
            confMap = conf.CJmhMqZ_retree;
        }
        if ((confMap != null) && (confMap.containsKey(confName)))
        {
            Object result = confMap.get(confName);
            String value = result.toString();
            try{
                return parseBoolean(value);
            }
            catch (Exception e){
                e.printStackTrace();
            }
            try{
                if(Double.parseDouble(value) == 1.0){
                    return true;
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
            return defaultValue;
        }

        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + confName);
        return defaultValue;
    }

    // Boolean.parseBoolean never throws; only "true"/"false" count here, so a stored number reaches the numeric check.
    private static boolean parseBoolean(String value) {
        if (!Boolean.TRUE.toString().equalsIgnoreCase(value) && !Boolean.FALSE.toString().equalsIgnoreCase(value)) {
            throw new IllegalArgumentException(value);
        }
        return Boolean.parseBoolean(value);
    }

    /**
     * Values are parsed from their string form, e.g. "2.5" gives 2.5f; a non-numeric value such as
     * "abc" prints the error and returns defaultValue, and a missing key is logged together with
     * its name.
     */
    public float getNumberValue(String confName, float defaultValue) {

        Map<String, Object> confMap = null;
        Data conf = getConfig();
        if(conf != null && conf.CJmhMqZ_retree != null){
            confMap = conf.CJmhMqZ_retree;
        }
        if ((confMap != null) && (confMap.containsKey(confName)))
        {
            Object result = confMap.get(confName);
            String str = result.toString();
            try{
                return Float.parseFloat(str);
            }
            catch (Exception e){
                e.printStackTrace();
                return defaultValue;
            }
        }
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + confName);
        return defaultValue;
    }

    /**
     * Any stored object is returned in its toString form; a null stored under the key throws
     * inside the try and yields defaultValue.
     */
    public String getStringValue(String confName, String defaultValue) {
        Map<String, Object> confMap = null;
        Data conf = getConfig();
        if(conf != null && conf.CJmhMqZ_retree != null){
            confMap = conf.CJmhMqZ_retree;
        }
        if (confMap != null && confMap.containsKey(confName))
        {
            Object value = confMap.get(confName);
            try{
                return value.toString();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            return defaultValue;
        }
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + confName);
        return defaultValue;
    }

    /**
     * Prefers EF4wxhq_retree and falls back to EU8vxf6_retree, returning the map held by the
     * config itself; returns null when there is no config or neither map exists.
     */
    public Map<String,Object> getAllValues(){
        if(getConfig() != null){
            if(getConfig().EF4wxhq_retree != null){
                return getConfig().EF4wxhq_retree;
            }else if(getConfig().EU8vxf6_retree != null){
                return getConfig().EU8vxf6_retree;
            }
        }
        return null;
    }
}
