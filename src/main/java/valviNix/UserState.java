/*
 * Holds the login data in one shared instance and supplies the uid, the device key and a JSON form
 * of B3OoM3T_retree. setConfig persists KllRGId_retree the first time, so getDeviceKey can fall
 * back to storage before any config is set.
 */
package valviNix;

import android.text.TextUtils;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;

import selbeTro.LoginResponse;

public class UserState {

    private static UserState INSTANCE = new UserState();
    private LoginResponse.Data config;
    private LoginResponse.Listener listener = null;

    public static UserState getInstance() {
        return INSTANCE;
    }

    /**
     * The device key is written only when storage holds no value yet, so later configs never
     * replace the first stored key.
     */
    public void setConfig(LoginResponse.Data config) {
        this.config = config;
        String existingStoredKey = lanveFen.CommonUtils.getByKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
        if (TextUtils.isEmpty(existingStoredKey)) {
            lanveFen.CommonUtils.putAndCommitKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), config.KllRGId_retree);
        }
    }

    public LoginResponse.Data getConfig() {
        return config;
    }

    public String getUid() {
        // Returns an empty string before setConfig is called.
        return config != null ? getConfig().HUazIkz_retree : "";
    }

    public String getDeviceKey() {
        // Prefers the in-memory config and otherwise reads the key that setConfig persisted.
        if (this.config != null) {
            return this.config.KllRGId_retree;
        } else {
            return lanveFen.CommonUtils.getByKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
        }
    }

    public void setListener(LoginResponse.Listener listener) {
        this.listener = listener;
    }
    public LoginResponse.Listener getListener() {
        return listener;
    }
    public String getConfigJson(){
        // Covers both a missing config and a missing B3OoM3T_retree with the same fixed default.
        if (this.config == null || this.config.B3OoM3T_retree == null) {
            return AJBW46h_retree.StringDecoder.decode(new byte[0], "");
        }
        return GsonHolder.getGson().toJson(this.config.B3OoM3T_retree);
    }
}
