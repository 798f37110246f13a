/*
 * Forwards ad events from an AppLovin MaxAd to several trackers, and opens an offer wall whose
 * outcome is handed back to a script callback. logAd first maps the ad's network name through
 * normalizeNetwork, then sends the ad's fields to AdTracker. Next, trackEvent builds a combined
 * event name and sends it to two trackers. For one specific event name, logAd also builds a JSON
 * revenue record and reports it. Every member is static, and the only shared state is the TAG
 * constant.
 */
package ValteVio;

import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.appsflyer.AdSdkManager;
import com.appsflyer.EventAgent;

import layaair.game.browser.ExportJavaFunction;

import obsaRel.AdTracker;

import org.json.JSONObject;

/**
 * 广告事件日志记录器
 * 用于记录并上传广告相关事件数据
 */
public class AdLogger {
    /**
     * Log tag, used only by the error log for unrecognized network names in normalizeNetwork.
     */
    private static final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    /**
     * 打开积分墙，结果回调给脚本
     * 
     * @param placement 积分墙名称
     * @param params 参数
     * @param callback 脚本的回调对象
     */
    public static void openOfferWall(String placement, String params, final Object callback) {
        // Each call installs a fresh listener bound to this call's callback, and does so before
        // the offer wall is opened, so a result reported by the manager goes to the listener for
        // the latest request.
        com.appsflyer.ad.AdsManager.getInstance().setOfferWallListener(new TeltaRio.OfferWallListener() {
            @Override
            public void onSuccess(String success) {
                // Forwards the success string unchanged to the script callback.
                ExportJavaFunction.CallBackToJS(callback, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), success);
            }

            @Override
            public void onFailure(String failed) {
                // Failure is reported through the same callback object, with the failure string
                // passed through as is.
                ExportJavaFunction.CallBackToJS(callback, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), failed);
            }
        });
        // The placement is passed on together with a fixed true flag.
        fenviVan.zalriNix_2.openOfferWall(placement, true);
    }

    /**
     * 记录广告事件
     * 
     * @param event 事件名称
     * @param adType 广告类型
     * @param ad 广告对象
     */
    public static void logAd(String event, String adType, MaxAd ad) {
        // A null ad or a null network name throws here. This happens before any tracking is done
        // and outside the try below, so the exception reaches the caller.
        String network = normalizeNetwork(ad.getNetworkName());
        
        // Receives the ad unit id in two argument positions and the normalized network name, not
        // the raw one.
        AdTracker.logAd(
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                adType,
                ad.getAdUnitId(),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                event,
                ad.getRevenue(),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                ad.getAdUnitId(),
                network,
                ad.getNetworkPlacement());

        // Runs before the revenue block, so the trackers get the event even when the revenue
        // report fails or is skipped.
        trackEvent(
                adType,
                event,
                network
        );

        // Only the JSON building and the revenue report are guarded. A JSONException from put, or
        // a null format from getFormat, is swallowed silently and logAd still returns normally.
        try {
            // 仅在事件名匹配时上报广告数据
            if (TextUtils.equals(event, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                // The JSON record is built only when the event matches the one checked above;
                // every other event stops after trackEvent.
                final JSONObject eventData = new JSONObject();
                eventData.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), adType);
                // Revenue is written here and again below, under separately decoded keys.
                eventData.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), ad.getRevenue());
                // This entry holds a fixed decoded value, not a field of the ad; the last entry
                // works the same way.
                eventData.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                // Unlike the tracker calls, the record holds the raw network name, not the
                // normalized one.
                eventData.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), ad.getNetworkName());
                eventData.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), ad.getFormat().getDisplayName());
                eventData.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), ad.getAdUnitId());
                eventData.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), ad.getRevenue());
                eventData.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                
                // The record is reported as its serialized JSON text.
                AdSdkManager.reportRevenue(eventData.toString());   // 上报广告数据
            }
        } catch (Exception ignore) {
            // 忽略上报异常
        }

    }

    /**
     * 标准化广告网络名称
     * 
     * @param networkName 原始网络名称
     * @return 标准化后的网络名称，未知名称原样返回
     */
    public static String normalizeNetwork(String networkName) {
        // Checks run in order and the first match returns. These three raw names all map to one
        // normalized value, so a name listed in more than one branch only ever reaches the first.
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))
                || networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))
                || networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        // Two more raw names share one normalized result here.
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))
                || networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        if (networkName.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            return AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        // Reached only when no branch matched. The error message ends with the raw name, so
        // unmapped networks show up in the log.
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
                + networkName);
        // Unknown names are passed through unchanged, so trackers may still get raw network names.
        return networkName;
    }

    /**
     * af广告计算
     *
     * @param adType 广告类型
     * @param event 事件
     * @param network 标准化后的网络名称
     */
    private static void trackEvent(String adType, String event, String network) {
        recordEvent(event,adType);
        // The event name is built as the ad type, then a decoded separator, then the event. For
        // example, ad type "inter" and event "show" give "inter" followed by the separator and
        // "show".
        final String eventName = adType + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + event;
        // Each tracker call has its own try, so an exception from the first does not stop the
        // second. Exceptions are printed, not rethrown.
        try {
            com.appsflyer.AdjustHelper.trackEvent(eventName);
        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // Only this tracker receives the network name, alongside the application context from
            // the holder.
            EventAgent.onEvent(BriviNix.AppHolder.getContext(), eventName, network);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 事件记录（空实现）
     *
     * @param event 事件
     * @param adType 广告类型
     */
    private static void recordEvent(String event, String adType) {

    }

}
