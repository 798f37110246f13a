/*
 * Holds the login response data in a process-wide singleton and serves its fields, with fallbacks
 * for when no data has been set. init stores the data and writes KllRGId_retree to a stored
 * preference only if that preference is still empty, so getConfigId can answer from preferences
 * before init runs.
 */
package eltaVio;

import selbeTro.LoginResponse;

import android.text.TextUtils;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;

import strings.StringDecoder;

public class SelteRaConfigStore {
  private static SelteRaConfigStore INSTANCE = new SelteRaConfigStore();
  private LoginResponse.Data data;

  public static SelteRaConfigStore getInstance() {
    return INSTANCE;
  }

  public void init(LoginResponse.Data data) {
    try {
      this.data = data;
      // The id is written once: a later init with a different KllRGId_retree leaves the stored
      // value unchanged. With null data this dereference throws and is caught.
      if (TextUtils.isEmpty(lanveFen.CommonUtils.getByKey(AppHolder.getContext(), StringDecoder.decode(new byte[]{}, ""),""))) {
        lanveFen.CommonUtils.putAndCommitKey(AppHolder.getContext(), StringDecoder.decode(new byte[]{}, ""), data.KllRGId_retree);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public LoginResponse.Data getData() {
    return data;
  }

  public long getVersion() {
    // Returns 0 before init; SelteRaManager passes this value to NetOptCtrl as text.
    return data != null ? getData().version : 0;
  }

  public String getToken() {
    return data != null ? getData().token : "";
  }

  public String getConfigId() {
    return data != null ? data.KllRGId_retree : lanveFen.CommonUtils.getByKey(AppHolder.getContext(), StringDecoder.decode(new byte[]{}, ""), "");
  }

  public selbeTro.SettingsResponse.Holder getSelteRaSettings() {
    return (data == null || data.settings == null) ? null : data.settings;
  }

  public String getConfigJson() {
    return (data == null || data.B3OoM3T_retree == null) ? StringDecoder.decode(new byte[]{}, "") : GsonHolder.getGson().toJson(data.B3OoM3T_retree);
  }
}
