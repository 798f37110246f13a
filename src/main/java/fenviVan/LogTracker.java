/*
 * Implements Tracker by writing calls to the Android error log and doing nothing else. Every
 * method with a boolean result returns true. Most methods build a message from
 * StringDecoder.decode and pass it to Log.e under the shared TAG; some append their argument to
 * that message. No state is kept beyond TAG, so the methods can be called in any order and as
 * often as needed.
 */
package fenviVan;

import android.util.Log;

import com.appsflyer.ProductItem;
import com.appsflyer.SubscriptionItem;

import java.util.List;

/**
 * 仅打印日志的实现
 */
public class LogTracker implements Tracker {

    /**
     * Decoded once when the class loads and used as the tag for every Log.e call below; it is
     * static but not final, so a reassignment would change the tag for all later messages.
     */
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");


    /**
     * Only logs a fixed message and sets nothing up, so the other methods work whether or not this
     * runs first.
     */
    @Override
    public void start() {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * The tag parameter is ignored, and the message goes out under TAG rather than under the
     * caller's tag.
     */
    @Override
    public void logError(String tag) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * String concatenation turns b into the text "true" or "false". The flag is not stored, so
     * later calls behave the same, and the method reports success either way.
     */
    @Override
    public boolean setEnabled(boolean b) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + b);
        return true;
    }


    /**
     * A null unitId is appended as the text "null" by concatenation and throws nothing; the id is
     * not kept for later calls.
     */
    @Override
    public boolean setUserId(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
        return true;
    }

    @Override
    public void logEvent(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void onRewardedVideoAdClosed(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void trackEvent(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void trackScreen(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void onInterstitialAdClicked(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void trackRevenue(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void trackPurchase(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    /**
     * Unlike the track methods above, the unitId is not added to the message, so every call logs
     * the same text.
     */
    @Override
    public void trackUninstall(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void reportEvent(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void reportMessage(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * The list is never read, so a null, empty or full list gives the same log line and the same
     * true result.
     */
    @Override
    public boolean sendEvents(List<ProductItem> list) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendPurchases(List<com.appsflyer.OrderItem> list) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendLogs(List<ProductItem> list) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendRequests(List<SubscriptionItem> list) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendToken(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendInAppPurchase(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendReferrer(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendCurrency(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendPrice(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendName(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendOpenStore(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    /**
     * The only method that writes nothing to the log; it just returns true.
     */
    @Override
    public boolean sendAdRevenue(String unitId) {
        return true;
    }

    @Override
    public boolean sendDeepLink(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendUninstallToken(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;

    }

    /**
     * Same pattern as the other send methods: the argument is not logged or used, and the call
     * always reports success.
     */
    @Override
    public boolean sendExtra(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;

    }
}
