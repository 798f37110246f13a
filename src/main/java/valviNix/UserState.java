package valviNix;

import android.text.TextUtils;

import com.appsflyer.TeldaFen_2;
import com.appsflyer.jqfvMwA_retree_2;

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
        String existingStoredKey = lanveFen.bj44e32_retree_2.getByKey(jqfvMwA_retree_2.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
        if (TextUtils.isEmpty(existingStoredKey)) {
            lanveFen.bj44e32_retree_2.putAndCommitKey(jqfvMwA_retree_2.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), config.KllRGId_retree);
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
            return lanveFen.bj44e32_retree_2.getByKey(jqfvMwA_retree_2.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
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
        return TeldaFen_2.LorviVik().toJson(this.config.B3OoM3T_retree);
    }
}
