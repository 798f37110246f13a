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

    private static final IconAdManager INSTANCE = new IconAdManager();

    private Map<String, IconAdInfo> adInfos = new HashMap<>();// 配置的广告，并非正在显示的广告

    private Map<String, AdContainer> iconAds = new HashMap<>();// 正在显示的广告

    private nDdP42x_retree.NewbyearListener listener;

    public static IconAdManager getInstance() {
        return INSTANCE;
    }

    private IconAdManager() {
    }

    public Map<String, AdContainer> getIconAds() {
        return iconAds;
    }

    private IconAdInfo findAdInfo(String id) {
        IconAdInfo Obj = null;
        if (adInfos.containsKey(id)) {
            Obj = adInfos.get(id);
        }
        return Obj;
    }

    public void parseConfig(String jsonResult) {

        if (com.appsflyer.ad.AppHelper.isDebuggable(com.appsflyer.ad.AppHelper.getContext())) {
            Log.v(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), jsonResult);
        }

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
                            if (!TextUtils.isEmpty(id)) {
                                IconAdInfo Obj = findAdInfo(id);
                                // 没找到就添加新的广告
                                if (Obj == null) {
                                    Obj = new IconAdInfo();
                                    adInfos.put(id, Obj);
                                }
                                String strTitle = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), "");
                                String strDesc = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), "");
                                String strType = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
                                String strUrlType = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
                                String strUrl = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), "");
                                if (TextUtils.equals(strUrlType, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""))&& !TextUtils.isEmpty(strUrl)) {
                                    // 把地址中的标记替换为广告ID
                                    strUrl = strUrl.replace(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AdTracker.getIDFA());
                                }
                                String strExtra = objAdInfo.optString(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), "");
                                long delay = objAdInfo.optLong(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), -1);
                                long timeInterval = objAdInfo.optLong(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), -1);
                                int dailyMax = objAdInfo.optInt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), -1);
                                if (Obj.config == null) {
                                    Obj.config = new IconAdConfig();
                                }
                                Obj.config.id = id;
                                Obj.config.title = strTitle;
                                Obj.config.description = strDesc;
                                Obj.config.type = strType;
                                Obj.config.urlType = strUrlType;
                                Obj.config.url = strUrl;
                                Obj.config.extra = strExtra;
                                Obj.config.delay = delay;
                                Obj.config.timeInterval = timeInterval;
                                Obj.config.dailyMax = dailyMax;
                                if (Obj.showLimiter == null) {
                                    Obj.showLimiter = new AdShowLimiter(com.appsflyer.ad.AppHelper.getContext(), id);
                                }
                                if (com.appsflyer.ad.AppHelper.getIsNewDay()) {
                                    Obj.showLimiter.onNewDay();
                                }
                                Obj.showLimiter.setConfigDailyMax(Obj.config.dailyMax);
                                Obj.showLimiter.setConfigTimeInterval((int)Obj.config.timeInterval);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showIconAd(Activity activity, String id, int x, int y, int imgWidth, int imgHeight) {
        IconAdInfo Obj = findAdInfo(id);
        if (Obj != null && Obj.showLimiter != null && Obj.showLimiter.canShowAd()) {
            Obj.showIconAd(activity, x, y, imgWidth, imgHeight);
            prepareIconAd(activity, id);
        }
    }

    private void prepareIconAd(Activity activity, String id) {
        IconAdInfo Obj = findAdInfo(id);
        if (Obj != null && TextUtils.equals(Obj.config.type, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""))) {
            if (!iconAds.containsKey(Obj.config.id)) {
                AdContainer iconAd = new AdContainer(activity, Obj.config);
                iconAds.put(Obj.config.id, iconAd);
            }
        }
    }

    private void removeIconAd(String id) {
        IconAdInfo Obj = findAdInfo(id);
        if (Obj != null && TextUtils.equals(Obj.config.type, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""))) {
            iconAds.remove(Obj.config.id);
        }
    }

    public void hideIconAd(String id) {
        IconAdInfo Obj = findAdInfo(id);
        if (Obj != null) {
            Obj.hideIconAd();
            removeIconAd(id);
        }
    }

    public void pauseIconAd(String id) {
        IconAdInfo Obj = findAdInfo(id);
        if (Obj != null) {
            Obj.showAdContainer();
        }
    }

    public void resumeIconAd(String id) {
        IconAdInfo Obj = findAdInfo(id);
        if (Obj != null) {
            Obj.hideAdContainer();
        }
    }

    public void setListener(nDdP42x_retree.NewbyearListener listener) {
        this.listener = listener;
    }

    public void reportImpression(IconAdInfo Obj) {
        if (Obj != null && Obj.config != null) {
            logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), Obj.config.id, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), 0, "", "", AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), Obj.config.id);
            if (listener != null) {
                listener.onImpression(buildEventJson(Obj.config, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")));
            }
        }
    }

    public void reportClick(IconAdInfo Obj) {
        if (Obj != null && Obj.config != null) {
            logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), Obj.config.id, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), 0, "", "", AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), Obj.config.id);
            if (listener != null) {
                listener.onClick(buildEventJson(Obj.config, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")));
            }
        }
    }

    public void reportRewarded(IconAdInfo Obj) {
        if (listener != null) {
            if (Obj != null && Obj.config != null) {
                listener.onRewarded(buildEventJson(Obj.config, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")));
            }
        }
    }

    public void reportRewardedClick(IconAdInfo Obj) {
        if (listener != null) {
            if (Obj != null && Obj.config != null) {
                listener.onRewardedClick(buildEventJson(Obj.config, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")));
            }
        }
    }

    private String buildEventJson(IconAdConfig xIconAdConfig, String event) {
        if (xIconAdConfig != null) {
            try {
                JSONObject jsonAdObj = new JSONObject();
                jsonAdObj.putOpt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), xIconAdConfig.id);
                jsonAdObj.putOpt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""));
                jsonAdObj.putOpt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), xIconAdConfig.type);
                jsonAdObj.putOpt(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), event);
                return jsonAdObj.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
    }

    private void logAd(String eventType, String openType, String id, String type, String name, double amount, String currency, String serverTitle, String method, String code) {
        AdTracker.logAd(eventType, openType, id, type, name, amount, currency, serverTitle, method, code);
    }
}
