package valviNix;

import android.text.TextUtils;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;

import selbeTro.nDdP42x_retree_2;

public class UserState {

    private static UserState INSTANCE = new UserState();
    private nDdP42x_retree_2.ValteVio_2 config;
    private nDdP42x_retree_2.bj44e32_retree_2 listener = null;

    public static UserState getInstance() {
        return INSTANCE;
    }

    public void setConfig(nDdP42x_retree_2.ValteVio_2 config) {
        this.config = config;
        String existingStoredKey = lanveFen.CommonUtils.getByKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
        if (TextUtils.isEmpty(existingStoredKey)) {
            lanveFen.CommonUtils.putAndCommitKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), config.KllRGId_retree);
        }
    }

    public nDdP42x_retree_2.ValteVio_2 getConfig() {
        return config;
    }

    public String getUid() {
        return config != null ? getConfig().HUazIkz_retree : "";
    }

    public String getDeviceKey() {
        if (this.config != null) {
            return this.config.KllRGId_retree;
        } else {
            return lanveFen.CommonUtils.getByKey(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
        }
    }

    public void setListener(nDdP42x_retree_2.bj44e32_retree_2 listener) {
        this.listener = listener;
    }
    public nDdP42x_retree_2.bj44e32_retree_2 getListener() {
        return listener;
    }
    public String getConfigJson(){
        if (this.config == null || this.config.B3OoM3T_retree == null) {
            return AJBW46h_retree.StringDecoder.decode(new byte[0], "");
        }
        return GsonHolder.getGson().toJson(this.config.B3OoM3T_retree);
    }
}
