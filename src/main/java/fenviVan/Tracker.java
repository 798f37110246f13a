/*
 * Declares the contract for a tracking back end. Each boolean send method tells the caller whether
 * the value was accepted, and the void methods pass logs, tracked events, reports, a start signal
 * and two ad callbacks. Every argument is a plain String or a list of the library's item types, so
 * any parsing is left to the implementation.
 */
package fenviVan;

import com.appsflyer.ProductItem;
import com.appsflyer.SubscriptionItem;

import java.util.List;

public interface Tracker {
    boolean setEnabled(boolean enabled);
    boolean setUserId(String userId);
    /**
     * A false result from any send method is what lets a caller keep the value and retry it later.
     */
    boolean sendEvents(List<ProductItem> events);
    boolean sendPurchases(List<com.appsflyer.OrderItem> purchases);
    boolean sendLogs(List<ProductItem> logs);
    boolean sendRequests(List<SubscriptionItem> requests);
    boolean sendToken(String token);
    boolean sendUninstallToken(String token);
    boolean sendReferrer(String referrer);
    boolean sendCurrency(String currency);
    boolean sendPrice(String price);
    boolean sendName(String name);
    boolean sendOpenStore(String storeUrl);
    boolean sendAdRevenue(String revenue);
    boolean sendDeepLink(String deepLink);
    boolean sendInAppPurchase(String data);
    boolean sendExtra(String extra);
    void logError(String tag);
    void logEvent(String event);
    void trackEvent(String event);
    void trackScreen(String screen);
    void trackRevenue(String revenue);
    void trackPurchase(String purchase);
    void trackUninstall(String uninstall);
    void reportEvent(String event);
    void reportMessage(String message);
    /**
     * No rule is declared for ordering start against the other methods; callers that need an order
     * must keep it themselves.
     */
    void start();
    void onRewardedVideoAdClosed(String tag);
    void onInterstitialAdClicked(String tag);
}
