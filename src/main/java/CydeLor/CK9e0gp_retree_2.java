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

public class CK9e0gp_retree_2 {

    private static final CK9e0gp_retree_2 INSTANCE = new CK9e0gp_retree_2();

    private Map<String, zalriNix_2> adInfos = new HashMap<>();// 配置的广告，并非正在显示的广告

    private Map<String, ValteVio_2> iconAds = new HashMap<>();// 正在显示的广告

    private nDdP42x_retree.ValteVio_2 listener;

    public static CK9e0gp_retree_2 dorreTo() {
        return INSTANCE;
    }

    private CK9e0gp_retree_2() {
    }

    public Map<String, ValteVio_2> E4yDbNO_retree() {
        return iconAds;
    }

    private zalriNix_2 findAdInfo(String id) {
        zalriNix_2 Obj = null;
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
                                zalriNix_2 Obj = findAdInfo(id);
                                // 没找到就添加新的广告
                                if (Obj == null) {
                                    Obj = new zalriNix_2();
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
                                if (Obj.XkpMY8e_retree == null) {
                                    Obj.XkpMY8e_retree = new PriroLio_2();
                                }
                                Obj.XkpMY8e_retree.id = id;
                                Obj.XkpMY8e_retree.title = strTitle;
                                Obj.XkpMY8e_retree.eyleoxX_retree = strDesc;
                                Obj.XkpMY8e_retree.type = strType;
                                Obj.XkpMY8e_retree.kPQJRmo_retree = strUrlType;
                                Obj.XkpMY8e_retree.url = strUrl;
                                Obj.XkpMY8e_retree.HpqlHhq_retree = strExtra;
                                Obj.XkpMY8e_retree.zfZb7PA_retree = delay;
                                Obj.XkpMY8e_retree.timeInterval = timeInterval;
                                Obj.XkpMY8e_retree.dailyMax = dailyMax;
                                if (Obj.u0mmbqL_retree == null) {
                                    Obj.u0mmbqL_retree = new DorteTix_2(com.appsflyer.ad.AppHelper.getContext(), id);
                                }
                                if (com.appsflyer.ad.AppHelper.getIsNewDay()) {
                                    Obj.u0mmbqL_retree.onNewDay();
                                }
                                Obj.u0mmbqL_retree.setConfigDailyMax(Obj.XkpMY8e_retree.dailyMax);
                                Obj.u0mmbqL_retree.setConfigTimeInterval((int)Obj.XkpMY8e_retree.timeInterval);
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
        zalriNix_2 Obj = findAdInfo(id);
        if (Obj != null && Obj.u0mmbqL_retree != null && Obj.u0mmbqL_retree.canShowAd()) {
            Obj.showIconAd(activity, x, y, imgWidth, imgHeight);
            prepareIconAd(activity, id);
        }
    }

    private void prepareIconAd(Activity activity, String id) {
        zalriNix_2 Obj = findAdInfo(id);
        if (Obj != null && TextUtils.equals(Obj.XkpMY8e_retree.type, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""))) {
            if (!iconAds.containsKey(Obj.XkpMY8e_retree.id)) {
                ValteVio_2 iconAd = new ValteVio_2(activity, Obj.XkpMY8e_retree);
                iconAds.put(Obj.XkpMY8e_retree.id, iconAd);
            }
        }
    }

    private void removeIconAd(String id) {
        zalriNix_2 Obj = findAdInfo(id);
        if (Obj != null && TextUtils.equals(Obj.XkpMY8e_retree.type, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""))) {
            iconAds.remove(Obj.XkpMY8e_retree.id);
        }
    }

    public void hideIconAd(String id) {
        zalriNix_2 Obj = findAdInfo(id);
        if (Obj != null) {
            Obj.hideIconAd();
            removeIconAd(id);
        }
    }

    public void pauseIconAd(String id) {
        zalriNix_2 Obj = findAdInfo(id);
        if (Obj != null) {
            Obj.XhcITHd_retree();
        }
    }

    public void resumeIconAd(String id) {
        zalriNix_2 Obj = findAdInfo(id);
        if (Obj != null) {
            Obj.WjULnnL_retree();
        }
    }

    public void setListener(nDdP42x_retree.ValteVio_2 listener) {
        this.listener = listener;
    }

    public void AJBW46h_retree(zalriNix_2 Obj) {
        if (Obj != null && Obj.XkpMY8e_retree != null) {
            logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), Obj.XkpMY8e_retree.id, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), 0, "", "", AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), Obj.XkpMY8e_retree.id);
            if (listener != null) {
                listener.d76fEuJ_retree(buildEventJson(Obj.XkpMY8e_retree, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")));
            }
        }
    }

    public void ValteVio(zalriNix_2 Obj) {
        if (Obj != null && Obj.XkpMY8e_retree != null) {
            logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), Obj.XkpMY8e_retree.id, AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), 0, "", "", AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), Obj.XkpMY8e_retree.id);
            if (listener != null) {
                listener.P8r9eX8_retree(buildEventJson(Obj.XkpMY8e_retree, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")));
            }
        }
    }

    public void bj44e32_retree(zalriNix_2 Obj) {
        if (listener != null) {
            if (Obj != null && Obj.XkpMY8e_retree != null) {
                listener.bJzSTdw_retree(buildEventJson(Obj.XkpMY8e_retree, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")));
            }
        }
    }

    public void zalriNix(zalriNix_2 Obj) {
        if (listener != null) {
            if (Obj != null && Obj.XkpMY8e_retree != null) {
                listener.o3XCqzr_retree(buildEventJson(Obj.XkpMY8e_retree, AJBW46h_retree.StringDecoder.decode(new byte[] {}, "")));
            }
        }
    }

    private String buildEventJson(PriroLio_2 xIconAdConfig, String event) {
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
