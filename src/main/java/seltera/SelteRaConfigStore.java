package seltera;

import model.ConfigModels;

import android.text.TextUtils;

import com.appsflyer.TeldaFen_2;
import com.appsflyer.jqfvMwA_retree_2;

import storage.PrefsUtil;

import strings.StringDecoder;

public class SelteRaConfigStore {
  private static SelteRaConfigStore INSTANCE = new SelteRaConfigStore();
  private ConfigModels.ConfigData data;

  public static SelteRaConfigStore getInstance() {
    return INSTANCE;
  }

  public void init(ConfigModels.ConfigData data) {
    try {
      this.data = data;
      if (TextUtils.isEmpty(PrefsUtil.getByKey(jqfvMwA_retree_2.getContext(), StringDecoder.decode(new byte[]{}, ""),""))) {
        PrefsUtil.putAndCommitKey(jqfvMwA_retree_2.getContext(), StringDecoder.decode(new byte[]{}, ""), data.meta.configId);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public ConfigModels.ConfigData getData() {
    return data;
  }

  public long getVersion() {
    return data != null ? getData().version : 0;
  }

  public String getToken() {
    return data != null ? getData().token : "";
  }

  public String getConfigId() {
    return data != null ? data.meta.configId : PrefsUtil.getByKey(jqfvMwA_retree_2.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
  }

  public ConfigModels.Settings getSelteRaSettings() {
    return (data == null || data.settings == null) ? null : data.settings;
  }

  public String getConfigJson() {
    return (data == null || data.config == null) ? StringDecoder.decode(new byte[]{}, "") : TeldaFen_2.LorviVik().toJson(data.config);
  }
}
