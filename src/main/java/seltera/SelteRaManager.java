/*
 * Tracks the on/off switch ZYyjqSb_retree from settings options and pushes its state to
 * NetOptCtrl, TrackerManager, AdTracker events and a stored preference. updateConfig keeps the
 * first options object and merges later ones into it. It then compares the switch with lastEnabled
 * to decide whether to propagate the state. Before any config arrives, isSelteRaEnabled answers
 * from ExperimentSwitch and the stored preference, and refreshSelteRaState applies that answer.
 * The fields lastEnabled, keyInitialized and cachedEnabled carry state between these calls.
 */
package seltera;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import strings.StringDecoder;

import obsaRel.AdTracker;

import org.json.JSONObject;

public class SelteRaManager {

    private static final SelteRaManager INSTANCE;
    private static String TAG;
    public String rawConfig;
    /**
     * 标记本地存储的开关 key 是否已写入。
     * <p>
     * 首次调用 {@link #updateConfig} 时会写入当前开关状态。
     */
    private boolean keyInitialized = false;
    public selbeTro.SettingsResponse.Options config = null;
    public boolean lastEnabled = false;
    private boolean cachedEnabled = false;

    static {
        TAG = "";
        TAG = StringDecoder.decode(new byte[]{}, "");
        INSTANCE = new SelteRaManager();
    }

    public static SelteRaManager getInstance() {
        return INSTANCE;
    }

    /**
     * 更新网络优化开关配置，开关状态变化时同步到各模块及本地存储。
     * @param config 新的开关配置
     * @param jsonObject 原始配置数据，已有配置时用于合并
     */
    public void updateConfig(selbeTro.SettingsResponse.Options config, JSONObject jsonObject) {
        if (this.config == null) {
            this.config = config;
        } else {
            this.config.merge(config, jsonObject);
        }
        // config stays null only when both the held and the incoming options are null. Returning
        // here leaves lastEnabled untouched.
        if (this.config == null) {
            return;
        }
        //记录当前开关状态
        AdTracker.trackEvent(StringDecoder.decode(new byte[]{}, ""), this.config.ZYyjqSb_retree ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);

        //开关状态变化时，同步到 SelteRa 配置、网络模块及本地存储
        if (this.config.ZYyjqSb_retree != lastEnabled) {
            // Reached only when the switch differs from lastEnabled. On the first call lastEnabled
            // is false, so only a true switch gets here.
            if (com.appsflyer.FeatureSwitches.isNetOptBuiltIn()) {
                // NetOptCtrl gets the key config as JSON only when the switch is on and
                // RemoteConfigManager has a key config. Otherwise it gets an empty string. Both
                // cases send the store's version, which is 0 before init.
                if (this.config.ZYyjqSb_retree && valviNix.RemoteConfigManager.getInstance().getKeyConfig() != null) {
                    NetOptCtrl.getInstance().setSelteRaConfig(GsonHolder.getGson().toJson(valviNix.RemoteConfigManager.getInstance().getKeyConfig()), "" + eltaVio.SelteRaConfigStore.getInstance().getVersion());
                } else {
                    Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                    NetOptCtrl.getInstance().setSelteRaConfig("", "" + eltaVio.SelteRaConfigStore.getInstance().getVersion());
                }
            }
            AdTracker.trackEvent(StringDecoder.decode(new byte[]{}, ""), this.config.ZYyjqSb_retree ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);

            fenviVan.TrackerManager.getInstance().setEnabled(this.config.ZYyjqSb_retree);
            lanveFen.CommonUtils.putAndCommitKey(AppHolder.getContext(),
                    StringDecoder.decode(new byte[]{}, ""),
                    this.config.ZYyjqSb_retree);
        } else {
            //开关状态未变化：若开关关闭而本地曾记录为开启，则同步关闭状态
            if (!this.config.ZYyjqSb_retree && !keyInitialized && cachedEnabled) {
                AdTracker.trackEvent(StringDecoder.decode(new byte[]{}, ""), this.config.ZYyjqSb_retree ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);

                fenviVan.TrackerManager.getInstance().setEnabled(this.config.ZYyjqSb_retree);
            }
            if (!this.config.ZYyjqSb_retree && com.appsflyer.FeatureSwitches.isNetOptBuiltIn()) {
                Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                NetOptCtrl.getInstance().setSelteRaConfig("", "" + eltaVio.SelteRaConfigStore.getInstance().getVersion());
            }
        }
        // Set after both branches so the next call compares against this state.
        lastEnabled = this.config.ZYyjqSb_retree;

        // The first call always writes the switch to the preference, whichever branch ran. Later
        // calls write it only on a change.
        if (!keyInitialized) {
            lanveFen.CommonUtils.putAndCommitKey(AppHolder.getContext(), StringDecoder.decode(new byte[]{}, ""),
                    this.config.ZYyjqSb_retree);
            keyInitialized = true;
        }

        // lastEnabled now equals the switch, so this is true exactly when the current switch is
        // on.
        if (isSelteRaEnabled()) {
            lanveFen.AnalyticsHelper.logEvent(AppHolder.getContext(),
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, "") );
        }
    }

    public void setRawConfig(String rawConfig) {
        // Null or empty input is ignored and the previous value is kept.
        if (!TextUtils.isEmpty(rawConfig)) {
            this.rawConfig = rawConfig;
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + rawConfig);
            fenviVan.TrackerManager.getInstance().setUserId(rawConfig);
        }
    }

    /**
     * 尚未收到开关配置时，按本地记录的状态同步开关。
     */
    public void refreshSelteRaState() {
        // Only applies before any config and while ActivityTracker reports enabled.
        if (config==null && fenviVan.ActivityTracker.getInstance().enabled) {
            boolean isEnabled = isSelteRaEnabled();
            AdTracker.trackEvent(StringDecoder.decode(new byte[]{}, ""), isEnabled ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);
            fenviVan.TrackerManager.getInstance().setEnabled(isEnabled);
        }
    }

    private boolean hasAppsFlyerId() {
        String appsFlyerUID = com.appsflyer.AdjustHelper.fetchAdvertisingId();
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + appsFlyerUID);
        return !TextUtils.isEmpty(appsFlyerUID);
    }

    public boolean isSelteRaEnabled() {
        if (config != null) {
            return lastEnabled || config.ZYyjqSb_retree;//之前或当前配置为开启
        } else {
            boolean isMPREnabled = galsafen.ExperimentSwitch.getInstance().isEnabled();
            if (!isMPREnabled) {
                // This is false here, because updateConfig sets lastEnabled only after config
                // becomes non-null.
                return lastEnabled;
            }
            boolean isLocalAppsFlyerFeatureEnabled  = hasAppsFlyerId();
            // When the preference is absent, the default is whether an advertising id is
            // available.
            boolean isEnabled = lanveFen.CommonUtils.getByKey(AppHolder.getContext(), StringDecoder.decode(new byte[]{}, ""), isLocalAppsFlyerFeatureEnabled);
            if (isEnabled) {//记录本地曾为开启状态
                // Never reset, so one enabled reading before the first config is remembered for
                // updateConfig.
                cachedEnabled = true;
            }
            return isEnabled;
        }
    }

    public String getRawConfig() {
        return rawConfig;
    }

    public float getThreshold() {
        // A fixed 100.0f, independent of config.
        return 100.0f;
    }

}
