/*
 * Static entry points for banner, interstitial, rewarded video and icon ads; each one logs, then
 * posts the matching ad manager call to the app holder's handler, so the display runs later on
 * that handler's thread and not on the caller's stack. The interstitial path adds two checks
 * inside the posted task: a probability roll based on the SDK core's interstitial percent, and a
 * cooldown measured from the last interstitial close time. tryShowRewardedVideoAd decides
 * synchronously: it logs the request, checks readiness and posts the show only when a rewarded
 * video is available.
 */
package fenviVan;

import android.app.Activity;
import android.util.Log;

import com.appsflyer.AppHolder;

import java.util.Date;

public class AdBridge {
    /**
     * One log tag shared by every method here, computed once when the class loads.
     */
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    /**
     * 加载广告
     */
    public static void loadAd(final Activity act, final int adType) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

        // Posting lets the caller return at once; the banner request runs afterwards on the
        // handler's thread.
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().showBannerAd(act, adType);
            }
        });
    }


    /**
     * InterstitialAd 显示全屏广告
     */
    public static void showInterstitialAd(final Activity act, final String placementId) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        AppHolder.getHandler().post(new Runnable() {
            @Override public void run() {
                // First check: when the probability roll misses, the request is logged and dropped
                // without any ad shown.
                if (!lanveFen.CommonUtils.isHitProbability(SolriVel.SdkCore.getInstance().getInterstitialPercent())){
                    Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    return;
                }
                // Second check: the interval is in seconds and is scaled to milliseconds to
                // compare with the time since the last close; with an interval of 30, a close
                // 12000 ms ago blocks the show, while one 31000 ms ago lets it through.
                if (new Date().getTime() - zalriNix.AdsBridge.getInstance().getLastInterstitialClosedTime() < (SolriVel.SdkCore.getInstance().getInterstitialInterval() * 1000.0f)){
                    Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    return;
                }
                // Reached only when both checks pass.
                com.appsflyer.ad.AdsManager.getInstance().showInterstitialAd(act, placementId);
            }
        });
    }

    /**
     * 激励视频广告
     */
    public static void showRewardedVideoAd(final Activity act, final String placementId) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().showRewardedVideo(act, placementId);
            }
        });
    }

    /**
     * 判断是否有准备好的激励视频广告，有则显示
     */
    public static boolean tryShowRewardedVideoAd(final Activity act, final String placementId) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // The request is logged before the readiness check, so it is recorded whether or not an ad
        // is ready.
        com.appsflyer.ad.AdsManager.getInstance().logAdRequest(placementId);
        // The boolean reflects readiness at call time only; the show happens later on the handler
        // through the rewarded-or-interstitial call.
        if (com.appsflyer.ad.AdsManager.getInstance().hasRewardedVideo(placementId)) {
            AppHolder.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    com.appsflyer.ad.AdsManager.getInstance().showRewardedOrInterstitial(act, placementId);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 显示图标广告
     */
    public static void mediationShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top) {
        // Width, height, left and top are passed to the ad manager unchanged; the icon methods
        // differ only in which ad manager call they post.
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().mediationShowIconAd(act, placementId, width, height, left, top);
            }
        });
    }

    /**
     * 显示okspin图标广告
     */
    public static void okSpinShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
                +placementId);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().okSpinShowIconAd(act, placementId, width, height, left, top);
            }
        });
    }


    /**
     * 显示AdFly图标广告
     */
    public static void adFlyShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top, final boolean isClose) {
        // Unlike the other icon methods, this one also passes isClose through to the ad manager.
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().adFlyShowIconAd(act, placementId, width, height, left, top, isClose);
            }
        });
    }


    /**
     * 显示CashCat图标广告
     */
    public static void cashCatShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().cashCatShowIconAd(act, placementId, width, height, left, top);
            }
        });
    }
    /**
     * 显示FlatAds图标广告
     */
    public static void flatAdsShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdsManager.getInstance().flatAdsShowIconAd(act, placementId, width, height, left, top);
            }
        });
    }
}
