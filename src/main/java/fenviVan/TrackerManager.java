/*
 * Forwards every Tracker call to one replaceable delegate through a single shared instance. The
 * delegate starts as a LogTracker until setDelegate swaps it. When the delegate refuses a value,
 * most send methods store it in one State object, and sendPending replays those values later.
 * Replay only runs once ActivityTracker reports it is initialized. Before replaying, it refreshes
 * the consent state, starts the delegate and pushes the enabled flag and user id. The in-app
 * purchase, open store, ad revenue, deep link and uninstall token sends keep nothing on failure.
 */
package fenviVan;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.ProductItem;
import com.appsflyer.SubscriptionItem;

import obsaRel.AdTracker;

import java.util.List;

public class TrackerManager implements Tracker {
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static TrackerManager instance = new TrackerManager();
    private final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    /**
     * Holds just one slot per kind of value, so only the latest refused value of each kind waits
     * for replay.
     */
    private final State pending = new State();
    /**
     * Replacing the delegate leaves pending values in place, so the next sendPending replays them
     * to the new delegate.
     */
    private Tracker delegate = new LogTracker();

    private TrackerManager() {
    }

    public static TrackerManager getInstance() {
        return instance;
    }

    /**
     * The delegate must be non-null, because every forwarding method calls it without a check.
     */
    public void setDelegate(Tracker delegate) {
        this.delegate = delegate;
    }

    public void start() {
        delegate.start();
    }

    public void logError(String message) {
        delegate.logError(message);
    }

    public boolean setEnabled(boolean enabled) {
        // The value is recorded before forwarding, so State keeps it even when the delegate
        // returns false.
        pending.enabled = enabled;
        return delegate.setEnabled(enabled);
    }

    public boolean setUserId(String userId) {
        pending.userId = userId;
        return delegate.setUserId(userId);
    }

    public void logEvent(String eventJson) {
        delegate.logEvent(eventJson);
    }

    public void onRewardedVideoAdClosed(String adJson) {
        delegate.onRewardedVideoAdClosed(adJson);
    }

    public void trackEvent(String eventJson) {
        delegate.trackEvent(eventJson);
    }

    public void trackScreen(String screenJson) {
        delegate.trackScreen(screenJson);
    }

    public void onInterstitialAdClicked(String adJson) {
        delegate.onInterstitialAdClicked(adJson);
    }

    public void trackRevenue(String revenueJson) {
        delegate.trackRevenue(revenueJson);
    }

    public void trackPurchase(String purchaseJson) {
        delegate.trackPurchase(purchaseJson);
    }

    public void trackUninstall(String uninstallJson) {
        delegate.trackUninstall(uninstallJson);
    }

    public void reportEvent(String event) {
        delegate.reportEvent(event);
    }

    public void reportMessage(String message) {
        delegate.reportMessage(message);
    }

    /**
     * On false the list reference itself is stored, replacing any earlier pending list. For
     * example, if list A is refused and then list B is refused, only B remains to be replayed. A
     * true result leaves any stored list untouched.
     */
    public boolean sendEvents(List<ProductItem> events) {
        if (!delegate.sendEvents(events)) {
            pending.pendingEvents = events;
            return false;
        }
        return true;
    }

    public boolean sendPurchases(List<com.appsflyer.OrderItem> purchases) {
        if (!delegate.sendPurchases(purchases)) {
            pending.pendingPurchases = purchases;
            return false;
        }
        return true;
    }

    public boolean sendLogs(List<ProductItem> logs) {
        if (!delegate.sendLogs(logs)) {
            pending.pendingLogs = logs;
            return false;
        }
        return true;
    }

    public boolean sendRequests(List<SubscriptionItem> requests) {
        if (!delegate.sendRequests(requests)) {
            pending.pendingRequests = requests;
            return false;
        }
        return true;
    }

    public boolean sendToken(String token) {
        if (!delegate.sendToken(token)) {
            pending.pendingToken = token;
            return false;
        }
        return true;
    }

    /**
     * A refused value here is not stored, so sendPending has nothing of this kind to resend.
     */
    public boolean sendInAppPurchase(String purchaseJson) {
        if (!delegate.sendInAppPurchase(purchaseJson)) {
            return false;
        }
        return true;
    }

    public boolean sendReferrer(String referrer) {
        if (!delegate.sendReferrer(referrer)) {
            pending.pendingReferrer = referrer;
            return false;
        }
        return true;
    }

    public boolean sendCurrency(String currency) {
        if (!delegate.sendCurrency(currency)) {
            pending.pendingCurrency = currency;
            return false;
        }
        return true;
    }

    public boolean sendPrice(String price) {
        if (!delegate.sendPrice(price)) {
            pending.pendingPrice = price;
            return false;
        }
        return true;
    }

    public boolean sendName(String name) {
        if (!delegate.sendName(name)) {
            pending.pendingName = name;
            return false;
        }
        return true;
    }

    public boolean sendOpenStore(String packageName) {
        if (!delegate.sendOpenStore(packageName)) {
            return false;
        }
        return true;
    }

    public boolean sendAdRevenue(String revenueJson) {
        if (!delegate.sendAdRevenue(revenueJson)) {
            return false;
        }
        return true;
    }

    public boolean sendDeepLink(String url) {
        if (!delegate.sendDeepLink(url)) {
            return false;
        }
        return true;
    }

    /**
     * Like the in-app purchase, open store, ad revenue and deep link sends, a refusal here is
     * simply returned and not kept.
     */
    public boolean sendUninstallToken(String token) {
        if (!delegate.sendUninstallToken(token)) {
            return false;
        }
        return true;
    }

    public boolean sendExtra(String extra) {
        if (!delegate.sendExtra(extra)) {
            pending.pendingExtra = extra;
            return false;
        }
        return true;
    }

    // Resends the values that were kept after the delegate refused them.
    public void sendPending() {
        // When this check fails, nothing is replayed and every pending field stays set for a later
        // call.
        if (ActivityTracker.getInstance().initialized) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            // Consent is refreshed first so that the enabled flag and user id read below reflect
            // the current state.
            SolriVel.SdkCore.getInstance().initConsentState();
            // getInstance() returns this same object, so start reaches whichever delegate is
            // current.
            getInstance().start();
            boolean currEnabled = SolriVel.SdkCore.getInstance().isConsentGiven();
            AdTracker.trackEvent(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                    currEnabled ? AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
                    : AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
            // Going through setEnabled also updates pending.enabled and forwards the flag before
            // any replay.
            setEnabled(currEnabled);
            // With an empty or null consent string the user id is not touched, so the delegate
            // keeps its earlier id.
            if (!TextUtils.isEmpty(SolriVel.SdkCore.getInstance().getConsentString())) {
                setUserId(SolriVel.SdkCore.getInstance().getConsentString());
            }
            // Each replay calls the public send method. If it fails again, that method stores the
            // same list back, so the field stays set; if it succeeds, the field is cleared. The
            // order is fixed: events, purchases, logs, requests, then the token, referrer,
            // currency, price, name and extra strings.
            if (pending.pendingEvents != null && sendEvents(pending.pendingEvents)) {
                pending.pendingEvents = null;
            }
            if (pending.pendingPurchases != null) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                if (sendPurchases(pending.pendingPurchases)) {
                    pending.pendingPurchases = null;
                }
            }
            if (pending.pendingLogs != null && sendLogs(pending.pendingLogs)) {
                pending.pendingLogs = null;
            }
            if (pending.pendingRequests != null && sendRequests(pending.pendingRequests)) {
                pending.pendingRequests = null;
            }
            if (pending.pendingToken != null && sendToken(pending.pendingToken)) {
                pending.pendingToken = null;
            }
            if (pending.pendingReferrer != null && sendReferrer(pending.pendingReferrer)) {
                pending.pendingReferrer = null;
            }
            if (pending.pendingCurrency != null && sendCurrency(pending.pendingCurrency)) {
                pending.pendingCurrency = null;
            }
            if (pending.pendingPrice != null && sendPrice(pending.pendingPrice)) {
                pending.pendingPrice = null;
            }
            if (pending.pendingName != null && sendName(pending.pendingName)) {
                pending.pendingName = null;
            }
            if (pending.pendingExtra != null && sendExtra(pending.pendingExtra)) {
                pending.pendingExtra = null;
            }
        } else {
            // Reports through the current delegate that replay was skipped.
            getInstance().logError(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    // Values the delegate did not accept, kept for sendPending().
    public static class State {
        /**
         * These two fields record the last values given to setUserId and setEnabled, whatever the
         * delegate returned.
         */
        String userId;
        boolean enabled;
        /**
         * A null pending field means nothing of that kind is waiting; sendPending skips it.
         */
        List<ProductItem> pendingEvents = null;
        List<com.appsflyer.OrderItem> pendingPurchases = null;
        List<ProductItem> pendingLogs = null;
        List<SubscriptionItem> pendingRequests = null;
        String pendingToken = null;
        String pendingReferrer = null;
        String pendingCurrency = null;
        String pendingPrice = null;
        String pendingName = null;
        String pendingExtra = null;
    }
}
