/*
 * Singleton that keeps the configured icon ads and the ones currently shown, and routes their
 * events. parseConfig reads a JSON array of ad entries and creates or updates one IconAdInfo per
 * id, with its IconAdConfig and AdShowLimiter. showIconAd checks the limiter, asks the IconAdInfo
 * to show, then registers an AdContainer for ads of one type; hideIconAd undoes both steps. The
 * report methods log to AdTracker and forward a small JSON event to the optional listener. Both
 * maps are plain HashMaps, and no locking is done around them.
 */
package CydeLor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import obsaRel.AdTracker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IconAdManager {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final IconAdManager INSTANCE = new IconAdManager();

    /**
     * Keyed by config id; parseConfig adds or updates entries, and nothing here removes them.
     */
    private Map<String, IconAdInfo> adInfos = new HashMap<>();// 配置的广告，并非正在显示的广告

    /**
     * Keyed by config id. It holds an AdContainer only for ads whose type passes the check in
     * prepareIconAd, and hideIconAd removes the entry.
     */
    private Map<String, AdContainer> iconAds = new HashMap<>();// 正在显示的广告

    private nDdP42x_retree.NewbyearListener listener;

    public static IconAdManager getInstance() {
        return INSTANCE;
    }

    private IconAdManager() {
    }

    /**
     * Returns the live map itself, so callers see the shown set and can change it.
     */
    public Map<String, AdContainer> getIconAds() {
        return iconAds;
    }

    /**
     * Returns null for an id that parseConfig never saw, and every public method that takes an id
     * then does nothing.
     */
    private IconAdInfo findAdInfo(String id) {
        IconAdInfo adInfo = null;
        if (adInfos.containsKey(id)) {
            adInfo = adInfos.get(id);
        }
        return adInfo;
    }

    public void parseConfig(String jsonResult) {

        // The raw config is logged only in debuggable builds.
        if (com.appsflyer.ad.AppHelper.isDebuggable(com.appsflyer.ad.AppHelper.getContext())) {
            Log.v(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), jsonResult);
        }

        // Only the root JSONObject constructor can throw here, because the opt calls return
        // defaults; malformed input therefore leaves every stored ad unchanged.
        try {
            JSONObject objRoot = new JSONObject(jsonResult);
            JSONObject objIconAd = objRoot.optJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
            if (objIconAd != null) {
                JSONArray adList = objIconAd.optJSONArray(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
                if (adList != null) {
                    for (int i = 0; i < adList.length(); i++) {
                        JSONObject objAdInfo = adList.optJSONObject(i);
                        if (objAdInfo != null) {
                            String id = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
                            // Entries without an id are skipped. A repeated id updates the same
                            // IconAdInfo, so a later entry in the array overwrites an earlier one.
                            if (!TextUtils.isEmpty(id)) {
                                IconAdInfo adInfo = findAdInfo(id);
                                // 没找到就添加新的广告
                                if (adInfo == null) {
                                    adInfo = new IconAdInfo();
                                    adInfos.put(id, adInfo);
                                }
                                String strTitle = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), "");
                                String strDesc = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), "");
                                String strType = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
                                String strUrlType = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
                                String strUrl = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), "");
                                // The substitution runs only when the url type matches and the url
                                // is non-empty; otherwise the url is stored as given.
                                if (TextUtils.equals(strUrlType, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""))&& !TextUtils.isEmpty(strUrl)) {
                                    // 把地址中的标记替换为广告ID
                                    strUrl = strUrl.replace(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AdTracker.getIDFA());
                                }
                                String strExtra = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), "");
                                // Missing numeric fields default to -1, which AdShowLimiter treats
                                // as no limit.
                                long delay = objAdInfo.optLong(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), -1);
                                long timeInterval = objAdInfo.optLong(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), -1);
                                int dailyMax = objAdInfo.optInt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), -1);
                                // The config and limiter objects are reused across reparses, so
                                // the limiter keeps its loaded count when the settings change.
                                if (adInfo.config == null) {
                                    adInfo.config = new IconAdConfig();
                                }
                                adInfo.config.id = id;
                                adInfo.config.title = strTitle;
                                adInfo.config.description = strDesc;
                                adInfo.config.type = strType;
                                adInfo.config.urlType = strUrlType;
                                adInfo.config.url = strUrl;
                                adInfo.config.extra = strExtra;
                                adInfo.config.delay = delay;
                                adInfo.config.timeInterval = timeInterval;
                                adInfo.config.dailyMax = dailyMax;
                                if (adInfo.showLimiter == null) {
                                    adInfo.showLimiter = new AdShowLimiter(com.appsflyer.ad.AppHelper.getContext(), id);
                                }
                                // The persisted count is reset to zero before the new limits are
                                // applied. This happens on every parse made while getIsNewDay
                                // returns true.
                                if (com.appsflyer.ad.AppHelper.getIsNewDay()) {
                                    adInfo.showLimiter.onNewDay();
                                }
                                adInfo.showLimiter.setConfigDailyMax(adInfo.config.dailyMax);
                                // The interval is narrowed from long to int to fit the limiter's
                                // setter.
                                adInfo.showLimiter.setConfigTimeInterval((int)adInfo.config.timeInterval);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing happens for an unknown id or when the limiter blocks the show. The position and size
     * are passed through to IconAdInfo unchanged.
     */
    public void showIconAd(Activity activity, String id, int x, int y, int imgWidth, int imgHeight) {
        IconAdInfo adInfo = findAdInfo(id);
        if (adInfo != null && adInfo.showLimiter != null && adInfo.showLimiter.canShowAd()) {
            adInfo.showIconAd(activity, x, y, imgWidth, imgHeight);
            // Registration follows the show and happens once per id until hideIconAd removes it.
            prepareIconAd(activity, id);
        }
    }

    private void prepareIconAd(Activity activity, String id) {
        IconAdInfo adInfo = findAdInfo(id);
        // Only ads whose type equals this decoded value get a container.
        if (adInfo != null && TextUtils.equals(adInfo.config.type, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""))) {
            if (!iconAds.containsKey(adInfo.config.id)) {
                AdContainer iconAd = new AdContainer(activity, adInfo.config);
                iconAds.put(adInfo.config.id, iconAd);
            }
        }
    }

    private void removeIconAd(String id) {
        IconAdInfo adInfo = findAdInfo(id);
        if (adInfo != null && TextUtils.equals(adInfo.config.type, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""))) {
            iconAds.remove(adInfo.config.id);
        }
    }

    /**
     * The ad is hidden through IconAdInfo first, and then its container entry is dropped, so a
     * later show creates a fresh AdContainer.
     */
    public void hideIconAd(String id) {
        IconAdInfo adInfo = findAdInfo(id);
        if (adInfo != null) {
            adInfo.hideIconAd();
            removeIconAd(id);
        }
    }

    public void pauseIconAd(String id) {
        IconAdInfo adInfo = findAdInfo(id);
        if (adInfo != null) {
            adInfo.showAdContainer();
        }
    }

    public void resumeIconAd(String id) {
        IconAdInfo adInfo = findAdInfo(id);
        if (adInfo != null) {
            adInfo.hideAdContainer();
        }
    }

    public void setListener(nDdP42x_retree.NewbyearListener listener) {
        this.listener = listener;
    }

    /**
     * Impressions are logged to AdTracker even when no listener is set; the listener only receives
     * the JSON event.
     */
    public void reportImpression(IconAdInfo adInfo) {
        if (adInfo != null && adInfo.config != null) {
            logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), adInfo.config.id, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), 0, "", "", AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), adInfo.config.id);
            if (listener != null) {
                listener.onImpression(buildEventJson(adInfo.config, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")));
            }
        }
    }

    /**
     * Same flow as reportImpression, with the click event name passed to logAd and to the
     * listener.
     */
    public void reportClick(IconAdInfo adInfo) {
        if (adInfo != null && adInfo.config != null) {
            logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), adInfo.config.id, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), 0, "", "", AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), adInfo.config.id);
            if (listener != null) {
                listener.onClick(buildEventJson(adInfo.config, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")));
            }
        }
    }

    /**
     * Unlike impressions and clicks, rewarded events are not logged to AdTracker. They reach only
     * the listener and are dropped when none is set.
     */
    public void reportRewarded(IconAdInfo adInfo) {
        if (listener != null) {
            if (adInfo != null && adInfo.config != null) {
                listener.onRewarded(buildEventJson(adInfo.config, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")));
            }
        }
    }

    public void reportRewardedClick(IconAdInfo adInfo) {
        if (listener != null) {
            if (adInfo != null && adInfo.config != null) {
                listener.onRewardedClick(buildEventJson(adInfo.config, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")));
            }
        }
    }

    /**
     * Builds a four-field object holding the ad id, a fixed value, the ad type and the event name;
     * putOpt skips a null id or type. A null config or any failure returns a decoded fallback
     * string instead.
     */
    private String buildEventJson(IconAdConfig iconAdConfig, String event) {
        if (iconAdConfig != null) {
            try {
                JSONObject jsonAdObj = new JSONObject();
                jsonAdObj.putOpt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), iconAdConfig.id);
                jsonAdObj.putOpt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
                jsonAdObj.putOpt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), iconAdConfig.type);
                jsonAdObj.putOpt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), event);
                return jsonAdObj.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
    }

    /**
     * Forwards all ten values to AdTracker.logAd unchanged; the report methods pass an amount of 0
     * and an empty currency and server title.
     */
    private void logAd(String eventType, String openType, String id, String type, String name, double amount, String currency, String serverTitle, String method, String code) {
        AdTracker.logAd(eventType, openType, id, type, name, amount, currency, serverTitle, method, code);
    }
}
