package seltera;

import model.ConfigModels;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.TeldaFen_2;
import com.appsflyer.jqfvMwA_retree_2;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import experiment.ExperimentSwitch;

import network.NetworkOptions;
import network.NetworkState;

import storage.PrefsStore;
import storage.PrefsUtil;

import strings.StringDecoder;

import tracking.PropertyReporter;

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
    public ConfigModels.SwitchConfig config = null;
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
    public void updateConfig(ConfigModels.SwitchConfig config, JSONObject jsonObject) {
        if (this.config == null) {
            this.config = config;
        } else {
            this.config.merge(config, jsonObject);
        }
        if (this.config == null) {
            return;
        }
        //记录当前开关状态
        PropertyReporter.report(StringDecoder.decode(new byte[]{}, ""), this.config.enabled ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);

        //开关状态变化时，同步到 SelteRa 配置、网络模块及本地存储
        if (this.config.enabled != lastEnabled) {
            if (com.appsflyer.CydeLor_2.PriroLio()) {
                if (this.config.enabled && SelteRaConfigProvider.getInstance().getSelteRaConfig() != null) {
                    NetOptCtrl.getInstance().setSelteRaConfig(TeldaFen_2.LorviVik().toJson(SelteRaConfigProvider.getInstance().getSelteRaConfig()), "" + SelteRaConfigStore.getInstance().getVersion());
                } else {
                    Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                    NetOptCtrl.getInstance().setSelteRaConfig("", "" + SelteRaConfigStore.getInstance().getVersion());
                }
            }
            PropertyReporter.report(StringDecoder.decode(new byte[]{}, ""), this.config.enabled ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);

            NetworkOptions.getInstance().setSelteRaEnabled(this.config.enabled);
            PrefsUtil.putAndCommitKey(jqfvMwA_retree_2.getContext(),
                    StringDecoder.decode(new byte[]{}, ""),
                    this.config.enabled);
        } else {
            //开关状态未变化：若开关关闭而本地曾记录为开启，则同步关闭状态
            if (!this.config.enabled && !keyInitialized && cachedEnabled) {
                PropertyReporter.report(StringDecoder.decode(new byte[]{}, ""), this.config.enabled ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);

                NetworkOptions.getInstance().setSelteRaEnabled(this.config.enabled);
            }
            if (!this.config.enabled && com.appsflyer.CydeLor_2.PriroLio()) {
                Log.v(TAG, StringDecoder.decode(new byte[]{}, ""));
                NetOptCtrl.getInstance().setSelteRaConfig("", "" + SelteRaConfigStore.getInstance().getVersion());
            }
        }
        lastEnabled = this.config.enabled;

        if (!keyInitialized) {
            PrefsUtil.putAndCommitKey(jqfvMwA_retree_2.getContext(), StringDecoder.decode(new byte[]{}, ""),
                    this.config.enabled);
            keyInitialized = true;
        }

        if (isSelteRaEnabled()) {
            PrefsStore.save(jqfvMwA_retree_2.getContext(),
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, "") );
        }
    }

    public void setRawConfig(String rawConfig) {
        if (!TextUtils.isEmpty(rawConfig)) {
            this.rawConfig = rawConfig;
            Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + rawConfig);
            NetworkOptions.getInstance().setSelteRaConfig(rawConfig);
        }
    }

    /**
     * 尚未收到开关配置时，按本地记录的状态同步开关。
     */
    public void refreshSelteRaState() {
        if (config==null && NetworkState.getInstance().ready) {
            boolean isEnabled = isSelteRaEnabled();
            PropertyReporter.report(StringDecoder.decode(new byte[]{}, ""), isEnabled ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""), true);
            NetworkOptions.getInstance().setSelteRaEnabled(isEnabled);
        }
    }

    private boolean hasAppsFlyerId() {
        String appsFlyerUID = com.appsflyer.AJBW46h_retree_2.ValteVio();
        Log.v(TAG, StringDecoder.decode(new byte[]{}, "") + appsFlyerUID);
        return !TextUtils.isEmpty(appsFlyerUID);
    }

    public boolean isSelteRaEnabled() {
        if (config != null) {
            return lastEnabled || config.enabled;//之前或当前配置为开启
        } else {
            boolean isMPREnabled = ExperimentSwitch.getInstance().isEnabled();
            if (!isMPREnabled) {
                return lastEnabled;
            }
            boolean isLocalAppsFlyerFeatureEnabled  = hasAppsFlyerId();
            boolean isEnabled = PrefsUtil.getByKey(jqfvMwA_retree_2.getContext(), StringDecoder.decode(new byte[]{}, ""), isLocalAppsFlyerFeatureEnabled);
            if (isEnabled) {//记录本地曾为开启状态
                cachedEnabled = true;
            }
            return isEnabled;
        }
    }

    public String getRawConfig() {
        return rawConfig;
    }

    public float getThreshold() {
        return 100.0f;
    }

}
