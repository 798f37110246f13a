/*
 * Wraps a BillingManager as one shared instance that the app uses to load product details, answer
 * price and ownership questions, and pass purchase events on to BillingState.listener. init
 * creates the manager with this object as its callback target. querySkuDetails records two groups
 * of product ids and asks the manager for their details by type, and the done and supported flags
 * it toggles feed isBillingInitSuccess. Purchase callbacks are sorted by checking the first
 * product id against those two recorded groups, and release destroys the manager, after which only
 * the null-guarded methods keep working.
 */
package MelreVia;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import obsaRel.AdTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

class BillingHelper implements BillingManager.BillingCallbacks {

    private static String TAG = "";
    static {
        TAG = AJBW46h_retree.StringDecoder.decode(new byte[0], "");
    }

    /**
     * Done flags start true, so before any detail query is sent they count as finished; each is
     * cleared when its type's query is sent and set again only by a successful or null-result
     * reply.
     */
    private boolean firstSkuTypeDone = true;
    private boolean secondSkuTypeDone = true;
    /**
     * Supported flags start false and turn true together with the done flag on a successful reply;
     * nothing in this class sets them back to false.
     */
    private boolean firstSkuTypeSupported = false;
    private boolean secondSkuTypeSupported = false;
    private BillingManager billingClient;
    /**
     * Product ids collected across calls of querySkuDetails; as sets they store a repeated id once
     * and never drop ids, so onPurchased can route any id queried so far.
     */
    private Set<String> firstSkus = new ArraySet<>();
    private Set<String> secondSkus = new ArraySet<>();

    private BillingHelper() {}

    /**
     * Needs a live manager with successful setup plus either both done flags or both supported
     * flags. Example: first type answered OK, second type failed, so first is done and supported,
     * second is neither, and the result is false. With no query sent yet, the done flags are still
     * true and a connected manager alone gives true.
     */
    public boolean isBillingInitSuccess() {

        boolean connected = billingClient != null && billingClient.isSetupSuccessful();
        boolean skuTypesDone = firstSkuTypeDone && secondSkuTypeDone;
        boolean skuTypesSupported = firstSkuTypeSupported && secondSkuTypeSupported;

        boolean result = billingClient != null && connected && (skuTypesDone || skuTypesSupported);
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[0], "") + result + AJBW46h_retree.StringDecoder.decode(new byte[0], "") + connected + AJBW46h_retree.StringDecoder.decode(new byte[0], "") + firstSkuTypeDone + AJBW46h_retree.StringDecoder.decode(new byte[0], "") + secondSkuTypeDone + AJBW46h_retree.StringDecoder.decode(new byte[0], "") + firstSkuTypeSupported + AJBW46h_retree.StringDecoder.decode(new byte[0], "") + secondSkuTypeSupported);
        return result;
    }

    /**
     * getPrice, getTitle, getPriceAmountMicros and getDescription call the manager with no null
     * check, so init must have run and release must not have.
     */
    public String getPrice(String sku) {
        return billingClient.getPrice(sku);
    }

    /**
     * 获取sku的标题
     */
    public String getTitle(String sku) {
        return billingClient.getTitle(sku);
    }

    /**
     * 获得商品价格相对于 price currency code 的一百万分之一
     */
    public long getPriceAmountMicros(String sku) {
        return billingClient.getPriceAmountMicros(sku);
    }

    /**
     * 获取skuDetail 的descrition
     */
    public String getDescription(String sku) {
        return billingClient.getDescription(sku);
    }

    /**
     * The holder class builds the single instance the first time getInstance is called, through
     * JVM class initialisation.
     */
    public static BillingHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean isPurchased(String sku) {
        // Ownership comes from the manager's RoHfJVp_retree and is logged before return; like the
        // getters, this needs a live manager.
        boolean result = billingClient.RoHfJVp_retree(sku);
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[0], "") + result);
        return result;
    }

    public boolean checkPurchase(String deviceId, String orderId, String packageName) {
        // Hands device id, order id and package name to the manager's ValteVio and logs the
        // answer.
        boolean result = billingClient.ValteVio(deviceId, orderId, packageName);
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[0], "") + result);
        return result;
    }

    private static final class InstanceHolder {
        static final BillingHelper INSTANCE = new BillingHelper();
    }

    /**
     * 加载指定sku的价格
     */
    public void querySkuDetails(String[] first, String[] second) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        // Null or empty arrays are skipped; each non-empty one is added to its set and queried
        // under its own type string, first group before second.
        if (first != null && first.length > 0) {
            firstSkus.addAll(Arrays.asList(first));
            querySkuDetails(AJBW46h_retree.StringDecoder.decode(new byte[0], ""), first);
        }
        if (second != null && second.length > 0) {
            secondSkus.addAll(Arrays.asList(second));
            querySkuDetails(AJBW46h_retree.StringDecoder.decode(new byte[0], ""), second);
        }
    }

    private void querySkuDetails(final String skuType, final String[] skus) {
        // Nothing is sent and no flag changes unless the manager exists and its setup code is
        // above NO_RESPONSE_CODE, a different test from the OK check in queryPurchases.
        if (billingClient != null && billingClient.getSetupResponseCode() > BillingManager.NO_RESPONSE_CODE) {
            final List<String> stringList = new ArrayList<>(Arrays.asList(skus));
            // Clearing the done flag before the request makes the completion check below and
            // isBillingInitSuccess wait for this reply; any type string other than the first one
            // is booked as the second type.
            if (TextUtils.equals(AJBW46h_retree.StringDecoder.decode(new byte[0], ""), skuType)) {
                firstSkuTypeDone = false;
            } else {
                secondSkuTypeDone = false;
            }
            billingClient.querySkuDetails(skuType, stringList, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    // A null result is treated like OK. On an error result the done flag stays
                    // false, so this reply cannot meet the both-done check below.
                    if (billingResult == null || billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.d(AJBW46h_retree.StringDecoder.decode(new byte[0], ""), AJBW46h_retree.StringDecoder.decode(new byte[0], "") + skuType);
                        if (skuDetailsList != null) {
                            Log.d(AJBW46h_retree.StringDecoder.decode(new byte[0], ""), AJBW46h_retree.StringDecoder.decode(new byte[0], "") + skuDetailsList.size());
                        }
                        if (TextUtils.equals(skuType, AJBW46h_retree.StringDecoder.decode(new byte[0], ""))) {
                            firstSkuTypeDone = true;
                            firstSkuTypeSupported = true;
                        } else {
                            secondSkuTypeDone = true;
                            secondSkuTypeSupported = true;
                        }
                    } else {
                        Log.d(AJBW46h_retree.StringDecoder.decode(new byte[0], ""), AJBW46h_retree.StringDecoder.decode(new byte[0], "") + skuType + AJBW46h_retree.StringDecoder.decode(new byte[0], "") + billingResult.getResponseCode() + AJBW46h_retree.StringDecoder.decode(new byte[0], "") + billingResult.getDebugMessage());
                    }
                    // Runs after success and error replies alike. If only one group was queried,
                    // the other done flag still holds its start value true, so one successful
                    // reply is enough to notify the listener.
                    if (firstSkuTypeDone && secondSkuTypeDone) {
                        BillingState.listener.onSkuDetailsLoaded();
                    }
                }
            });
        }
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onConsumed(String purchaseToken, int responseCode) {
        Log.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[0], "") + purchaseToken + AJBW46h_retree.StringDecoder.decode(new byte[0], "") + responseCode);
    }

    @Override
    public void onPurchaseUpdated(int responseCode) {
        // Passes the update's response code to the listener unchanged; per-item handling happens
        // in onPurchased.
        BillingState.listener.onPurchaseResult(responseCode);
    }

    @Override
    public void onPurchased(final Purchase purchase) {
        // Only the first product id is used; an empty list or an empty first id ends handling with
        // no listener call.
        final ArrayList<String> skus = purchase.getSkus();
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[0], "") + skus);
        if (skus.isEmpty()) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
            return;
        }
        final String skuId = skus.get(0);
        DebugConfig.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[0], "") + purchase.toString());
        if (TextUtils.isEmpty(skuId)) {
            Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
            return;
        }

        // The subscription branch needs both the manager's subscription check and membership in
        // secondSkus; a purchase failing either test falls to the firstSkus check, and one in
        // neither set gets no listener call.
        if (billingClient.isSubscription(purchase) && secondSkus.contains(skuId)) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
            AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[0], ""), 1, true);
            // If parsing or adding the field throws, the listener is still called, with this
            // initial value instead of the JSON.
            String ogRawData = "";
            try {
                // Original purchase JSON with the app's package name added
                JSONObject obj = new JSONObject(purchase.getOriginalJson());
                obj.put(AJBW46h_retree.StringDecoder.decode(new byte[0], ""), BillingState.activity.getPackageName());
                ogRawData = obj.toString();
            } catch (Exception e) {
                e.printStackTrace();

            }
            BillingState.listener.onSubscriptionPurchased(ogRawData);

        } else if (firstSkus.contains(skuId)) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
            AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[0], ""), 1, true);
            // In-app purchases hand the original JSON, without the added package-name field, plus
            // its signature to the listener.
            BillingState.listener.onInAppPurchased(purchase.getOriginalJson(), purchase.getSignature());
        }

    }

    public void queryPurchases() {
        // Runs only when setup returned OK, and asks the manager for purchase history once under
        // each of two type strings.
        if (billingClient != null && billingClient.getSetupResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingClient.queryPurchaseHistory(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
            billingClient.queryPurchaseHistory(AJBW46h_retree.StringDecoder.decode(new byte[0], ""));
        }
    }

    // Opens the purchase sheet of the sku; the billing client has no replacement of an old subscription, so those are only logged
    public void launchBillingFlow(String skuId, String oldSkuId, String purchaseToken) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[0], "") + skuId + AJBW46h_retree.StringDecoder.decode(new byte[0], "") + oldSkuId + AJBW46h_retree.StringDecoder.decode(new byte[0], "") + purchaseToken);
        // With no manager the call does nothing and the caller gets no signal.
        if (billingClient != null) {
            billingClient.purchase(skuId);
        }
    }

    public void init(Activity activity) {
        // The manager gets this object as its callbacks, so its consume and purchase events arrive
        // in the overrides above.
        billingClient = new BillingManager(activity, this);
    }

    public void onResume(Activity activity) {

    }

    public void release(Activity activity) {
        // Nulling the field after destroy makes the null-guarded methods see no client; a second
        // call finds null and does nothing.
        if (billingClient != null) {
            billingClient.destroy();
            billingClient = null;
        }

    }

    public boolean isSubscription(String sku) {
        // Returns false, rather than failing, when no manager exists.
        return billingClient != null && billingClient.isSubscription(sku);
    }

}
