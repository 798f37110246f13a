/*
 * Wraps a Google Play BillingClient bound to one Activity: it caches product details, launches
 * purchase flows and settles completed purchases. The constructor builds the client with itself as
 * the purchase listener and starts a connection. Once setup returns OK, the connected flag lets
 * executeWhenReady run queued work at once. querySkuDetails fills skuDetailsMap, which the price
 * getters, purchase and isSubscription read under a lock on that map. Purchases from
 * onPurchasesUpdated, or replayed by queryPurchases and queryPurchaseHistory through
 * handlePurchasesResult, reach handlePurchase, which acknowledges subscriptions or consumes other
 * purchases, records them in handledPurchases, reports them through BillingCallbacks and passes
 * them to trackPurchase.
 */
package MelreVia;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.appsflyer.EventAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registered through setListener in the constructor, so purchase updates from the library,
 * including those started by launchBillingFlow, arrive in onPurchasesUpdated.
 */
public class BillingManager implements PurchasesUpdatedListener {
    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private static final String DEFAULT_VALUE = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private final Activity mActivity;
    /**
     * Keyed by SkuDetails.getSku() and written only by OK responses to querySkuDetails, where a
     * repeated query replaces the earlier entry. Every reader synchronizes on this map, and a
     * missing SKU yields "", 0 or null rather than an exception.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Gets a purchase after its consume succeeds, or after its acknowledge call answers.
     * handlePurchasesResult clears it before replaying a full query. Readers iterate over a copied
     * list.
     */
    private final Set<Purchase> handledPurchases = new HashSet<>();
    public static final int NO_RESPONSE_CODE = -1;
    private BillingClient billingClient;
    /**
     * Stays -1 until the first setup finishes, so isSetupSuccessful is false and launchBillingFlow
     * refuses to start before then.
     */
    private int setupResponseCode = NO_RESPONSE_CODE;
    /**
     * Set on OK setup and cleared on disconnect; executeWhenReady reads it to choose between
     * running a task now and reconnecting first.
     */
    private boolean connected;
    // Purchase tokens already sent for consumption
    private Set<String> consumingTokens;
    /**
     * Only onReady checks this for null; onPurchasesUpdated, the consume listener and
     * handlePurchase call it directly, so it must be non-null for purchases to be handled.
     */
    private final BillingCallbacks callbacks;
    /**
     * querySkuDetails fills both sets according to the requested type before the query runs. This
     * way a SKU is classified even when its details never arrive, and isSubscription falls back on
     * subscriptionSkus.
     */
    private Set<String> inAppSkus = new ArraySet<>();
    private Set<String> subscriptionSkus = new ArraySet<>();

    public BillingManager(Activity activity, BillingManager.BillingCallbacks billingCallbacks) {
        DebugConfig.d(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        this.mActivity = activity;
        this.callbacks = billingCallbacks;
        // The builder requires enablePendingPurchases before build; setListener(this) sends
        // purchase updates back to this instance.
        this.billingClient = BillingClient.newBuilder(this.mActivity).enablePendingPurchases().setListener(this).build();
        DebugConfig.d(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // onReady fires only if this first setup answers OK. A failed setup calls nothing, and a
        // later executeWhenReady retries the connection.
        this.startConnection(new Runnable() {
            public void run() {
                if (BillingManager.this.callbacks != null) {
                    BillingManager.this.callbacks.onReady();
                }

                Log.d(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            }
        });
    }

    boolean isSetupSuccessful() {
        // Reflects the latest setup result, not the live connection, so a disconnect after an OK
        // setup still reads as successful here.
        return this.setupResponseCode == BillingClient.BillingResponseCode.OK;
    }

    public String getPrice(final String sku) {
        // Returns the library's formatted price string, or "" when the SKU has not been loaded by
        // querySkuDetails or maps to null.
        synchronized(this.skuDetailsMap) {
            if (this.skuDetailsMap.containsKey(sku)) {
                SkuDetails details = this.skuDetailsMap.get(sku);
                if (null == details) {
                    return "";
                }

                return details.getPrice();
            } else {
                return "";
            }
        }
    }

    public String getOriginalPrice(final String sku) {
        // Same lookup and "" fallback as getPrice, but reads getOriginalPrice from the cached
        // details.
        synchronized(this.skuDetailsMap) {
            if (this.skuDetailsMap.containsKey(sku)) {
                SkuDetails details = this.skuDetailsMap.get(sku);
                if (null == details) {
                    return "";
                }

                return details.getOriginalPrice();
            } else {
                return "";
            }
        }
    }

    public SkuDetails getSkuDetails(final String sku) {
        synchronized(this.skuDetailsMap) {
            // Returns null for SKUs not yet loaded; trackPurchase relies on that null to skip
            // tracking.
            return this.skuDetailsMap.containsKey(sku) ? this.skuDetailsMap.get(sku) : null;
        }
    }

    public long getPriceAmountMicros(final String sku) {
        // Micros are millionths of the currency unit, so 1990000 means 1.99; returns 0 when the
        // SKU is not cached.
        synchronized(this.skuDetailsMap) {
            if (this.skuDetailsMap.containsKey(sku)) {
                SkuDetails details = this.skuDetailsMap.get(sku);
                if (null == details) {
                    return 0L;
                }

                return details.getPriceAmountMicros();
            } else {
                return 0L;
            }
        }
    }

    public String getTitle(final String sku) {
        synchronized(this.skuDetailsMap) {
            // HashMap.get already returns null for an absent key, so one null check covers both a
            // missing SKU and a null entry.
            SkuDetails details = this.skuDetailsMap.get(sku);
            return null == details ? "" : details.getTitle();
        }
    }

    public String getDescription(final String sku) {
        synchronized(this.skuDetailsMap) {
            SkuDetails details = this.skuDetailsMap.get(sku);
            return null == details ? "" : details.getDescription();
        }
    }

    // True when a purchase of the sku has been consumed or acknowledged
    public boolean RoHfJVp_retree(final String sku) {
        // Walks a snapshot of handledPurchases and matches any SKU of a purchase, not just the
        // first, so a multi-SKU purchase counts for each of its SKUs.
        for (Purchase purchase : new ArrayList<>(this.handledPurchases)) {
            if (purchase.getSkus().contains(sku)) {
                return true;
            }
        }
        return false;
    }

    // True when a handled purchase carries this order id and package name
    public boolean ValteVio(String deviceId, String orderId, String packageName) {
        // Both order id and package name must match. TextUtils.equals treats two nulls as equal,
        // so a null orderId matches a handled purchase whose order id is null.
        for (Purchase purchase : new ArrayList<>(this.handledPurchases)) {
            if (TextUtils.equals(purchase.getOrderId(), orderId) && TextUtils.equals(purchase.getPackageName(), packageName)) {
                return true;
            }
        }
        return false;
    }

    public String getPriceCurrencyCode(final String sku) {
        synchronized(this.skuDetailsMap) {
            if (this.skuDetailsMap.containsKey(sku)) {
                SkuDetails details = this.skuDetailsMap.get(sku);
                if (null == details) {
                    return "";
                }

                return details.getPriceCurrencyCode();
            } else {
                return "";
            }
        }
    }

    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // The callback receives the raw code before any branching, for every result including
        // cancels and errors.
        int responseCode = billingResult.getResponseCode();
        this.callbacks.onPurchaseUpdated(responseCode);
        // 0 is BillingResponseCode.OK; with a null list only the callback above runs. Each
        // purchase in a non-null list goes through handlePurchase in order.
        if (responseCode == 0 && null != purchases) {
            for (Purchase purchase : purchases) {
                this.handlePurchase(purchase);
            }
        } else if (responseCode == 1) {
            DebugConfig.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            Toast.makeText(this.mActivity, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else {
            DebugConfig.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + responseCode + billingResult.getDebugMessage());
        }

    }

    public boolean purchase(String sku) {
        // Passes empty account and profile ids, which launchBillingFlow treats as absent.
        return this.purchase(sku, "", "");
    }

    public boolean purchase(String sku, String accountId, String profileId) {
        // Returns false without launching when the SKU was never loaded. The map lock is held
        // while the flow is launched, so readers of the map wait for that call.
        synchronized(this.skuDetailsMap) {
            if (!this.skuDetailsMap.containsKey(sku)) {
                return false;
            } else {
                SkuDetails details = this.skuDetailsMap.get(sku);
                return this.launchBillingFlow(details, accountId, profileId);
            }
        }
    }

    public boolean launchBillingFlow(SkuDetails details) {
        return this.launchBillingFlow(details, "", "");
    }

    public boolean launchBillingFlow(SkuDetails details, String accountId, String profileId) {
        // Refuses with false until setup has answered OK; see setupResponseCode.
        if (!this.isSetupSuccessful()) {
            return false;
        } else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + accountId + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + profileId);
            BillingFlowParams params;
            // The ids are attached only when both are non-empty. If just one is supplied, it is
            // dropped and the flow launches without either.
            if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(profileId)) {
                params = BillingFlowParams.newBuilder().setSkuDetails(details).setObfuscatedAccountId(accountId).setObfuscatedProfileId(profileId).build();
            } else {
                params = BillingFlowParams.newBuilder().setSkuDetails(details).build();
            }

            BillingResult result = this.billingClient.launchBillingFlow(this.mActivity, params);
            // True means only that the purchase screen was launched; the outcome arrives later in
            // onPurchasesUpdated.
            return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        }
    }

    public Context getContext() {
        return this.mActivity;
    }

    public void destroy() {
        DebugConfig.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Ends the connection and nulls the client only when the client reports ready. After that,
        // methods that use billingClient must not be called on this instance.
        if (null != this.billingClient && this.billingClient.isReady()) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }

    }

    public void querySkuDetails(final String skuType, final List<String> skuList, final SkuDetailsResponseListener listener) {
        // A type equal to the decoded constant records the SKUs as in-app; any other type,
        // including null, records them as subscriptions.
        if (TextUtils.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), skuType)) {
            this.inAppSkus.addAll(skuList);
        } else {
            this.subscriptionSkus.addAll(skuList);
        }

        // The query is deferred until connected, so it may run inside a later setup callback
        // rather than on the caller's stack.
        this.executeWhenReady(new Runnable() {
            public void run() {
                SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
                paramsBuilder.setSkusList(skuList).setType(skuType);
                BillingManager.this.billingClient.querySkuDetailsAsync(paramsBuilder.build(), new SkuDetailsResponseListener() {
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // The cache is updated only for an OK result with a list. The caller's
                        // listener is always invoked afterwards with the raw result, even on
                        // failure or a null list.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && null != skuDetailsList) {
                            synchronized(BillingManager.this.skuDetailsMap) {
                                for (SkuDetails details : skuDetailsList) {
                                    DebugConfig.d(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + details);
                                    BillingManager.this.skuDetailsMap.put(details.getSku(), details);
                                }
                            }
                        }

                        listener.onSkuDetailsResponse(billingResult, skuDetailsList);
                    }
                });
            }
        });
    }

    public void consume(String purchaseToken, String payload) {
        // The set is created on the first call, which therefore cannot be a duplicate. Tokens are
        // only ever added, so this instance never resubmits the same token.
        if (null == this.consumingTokens) {
            this.consumingTokens = new HashSet<>();
        } else if (this.consumingTokens.contains(purchaseToken)) {
            DebugConfig.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        this.consumingTokens.add(purchaseToken);
        final ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            public void onConsumeResponse(BillingResult billingResult, String token) {
                // onConsumed reports every outcome, failures included; purchases consumed inside
                // handlePurchase do not pass through here.
                BillingManager.this.callbacks.onConsumed(token, billingResult.getResponseCode());
            }
        };
        this.executeWhenReady(new Runnable() {
            public void run() {
                ConsumeParams.Builder paramsBuilder = ConsumeParams.newBuilder();
                paramsBuilder.setPurchaseToken(purchaseToken);
                BillingManager.this.billingClient.consumeAsync(paramsBuilder.build(), consumeListener);
            }
        });
    }

    public int getSetupResponseCode() {
        return this.setupResponseCode;
    }

    private void handlePurchase(final Purchase purchase) {
        oHfXOPU_retree.PurchaseEvent event = new oHfXOPU_retree.PurchaseEvent();
        event.payId = MelreVia.BillingState.payId;
        if (null != purchase.getSkus() && !purchase.getSkus().isEmpty()) {
            String sku = purchase.getSkus().get(0);
            event.sku = sku;
        }

        DebugConfig.d(TAG, String.format(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), purchase.isAcknowledged(), purchase.getPurchaseState(), purchase.getOriginalJson()));
        // 1 is Purchase.PurchaseState.PURCHASED; pending or unspecified purchases stop here
        // without being recorded, reported or tracked.
        if (purchase.getPurchaseState() != 1) {
            return;
        }

        // Subscriptions are acknowledged, everything else is consumed
        if (this.isSubscription(purchase)) {
            // Subscriptions are acknowledged rather than consumed, so the entitlement stays on the
            // account.
            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            this.billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgePurchaseResponseListener() {
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    // In this branch the purchase is recorded and reported whatever the
                    // acknowledge response code is. Tracking additionally requires a non-empty
                    // order id.
                    BillingManager.this.handledPurchases.add(purchase);
                    BillingManager.this.callbacks.onPurchased(purchase);
                    DebugConfig.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + purchase.getOriginalJson());
                    if (null != purchase && !TextUtils.isEmpty(purchase.getOrderId())) {
                        BillingManager.this.trackPurchase(purchase, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    }

                }
            });
        } else {
            // Consuming a purchase also acknowledges it and lets the same product be bought again.
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            this.billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                public void onConsumeResponse(BillingResult billingResult, String token) {
                    // Only a successful consume records, reports and tracks the purchase; any
                    // other code leaves it unhandled until a later query replays it.
                    if (billingResult.getResponseCode() == 0) {
                        BillingManager.this.handledPurchases.add(purchase);
                        BillingManager.this.callbacks.onPurchased(purchase);
                        DebugConfig.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + purchase.getOriginalJson());
                        BillingManager.this.trackPurchase(purchase, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    }

                }
            });
        }

        DebugConfig.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + purchase + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + purchase.getSignature() + purchase.isAutoRenewing());
    }

    public boolean isSubscription(Purchase purchase) {
        // Only the first SKU decides. Cached details win by their type; otherwise the SKU counts
        // as a subscription if querySkuDetails recorded it as one or it starts with the decoded
        // prefix. A purchase with no SKUs is not a subscription.
        synchronized(this.skuDetailsMap) {
            ArrayList<String> skus = purchase.getSkus();
            if (skus.isEmpty()) {
                return false;
            } else {
                String sku = skus.get(0);
                if (this.skuDetailsMap.containsKey(sku)) {
                    SkuDetails details = this.skuDetailsMap.get(sku);
                    return TextUtils.equals(details.getType(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                } else {
                    return this.subscriptionSkus.contains(sku) || sku.startsWith(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                }
            }
        }
    }

    public boolean isSubscription(final String sku) {
        // Same rule for a bare SKU. The SKU must be non-null, because the uncached path calls
        // startsWith on it.
        synchronized(this.skuDetailsMap) {
            if (this.skuDetailsMap.containsKey(sku)) {
                SkuDetails details = this.skuDetailsMap.get(sku);
                return TextUtils.equals(details.getType(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            } else {
                return this.subscriptionSkus.contains(sku) || sku.startsWith(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }

    private void handlePurchasesResult(final Purchase.PurchasesResult purchasesResult) {
        // A non-OK result leaves handledPurchases untouched and handles nothing.
        if (null != this.billingClient && purchasesResult.getResponseCode() == 0) {
            DebugConfig.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            // Clearing before the replay means handledPurchases afterwards holds only purchases
            // from this result, added as their consume or acknowledge calls return.
            this.handledPurchases.clear();
            BillingResult.Builder resultBuilder = BillingResult.newBuilder();
            resultBuilder.setResponseCode(0);
            // Replays through onPurchasesUpdated with a built OK result, so
            // callbacks.onPurchaseUpdated also sees 0 for each query.
            this.onPurchasesUpdated(resultBuilder.build(), purchasesResult.getPurchasesList());
        } else {
            DebugConfig.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + purchasesResult.getResponseCode() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        }

    }

    public boolean isSubscriptionSupported() {
        // True only when the client answers OK for the decoded feature name.
        BillingResult featureSupported = this.billingClient.isFeatureSupported(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        if (featureSupported.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            DebugConfig.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + featureSupported.getResponseCode());
        }

        return featureSupported.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public void queryPurchases() {
        this.executeWhenReady(new Runnable() {
            public void run() {
                // queryPurchases is synchronous, so this runs on the caller's thread when already
                // connected, or inside the setup callback otherwise.
                long startTime = System.currentTimeMillis();
                Purchase.PurchasesResult purchasesResult = BillingManager.this.billingClient.queryPurchases(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                DebugConfig.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + (System.currentTimeMillis() - startTime) + AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                if (BillingManager.this.isSubscriptionSupported()) {
                    Purchase.PurchasesResult subscriptionResult = BillingManager.this.billingClient.queryPurchases(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    DebugConfig.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + (System.currentTimeMillis() - startTime) + AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    DebugConfig.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + subscriptionResult.getResponseCode() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + subscriptionResult.getPurchasesList().size());
                    if (subscriptionResult.getResponseCode() == 0) {
                        // Subscription purchases are appended to the in-app result's list, but
                        // handlePurchasesResult judges by the in-app code. If the in-app query
                        // returns 6 while the subscription query returns 0, the merged list is
                        // still ignored.
                        purchasesResult.getPurchasesList().addAll(subscriptionResult.getPurchasesList());
                    } else {
                        DebugConfig.e(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    }
                } else if (purchasesResult.getResponseCode() == 0) {
                    DebugConfig.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                } else {
                    DebugConfig.d(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + purchasesResult.getResponseCode());
                }

                BillingManager.this.handlePurchasesResult(purchasesResult);
            }
        });
    }

    public void queryPurchaseHistory(final String skuType) {
        this.executeWhenReady(new Runnable() {
            public void run() {
                // The history query is skipped only when the type equals the decoded constant and
                // subscriptions are unsupported.
                if (!skuType.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) || BillingManager.this.isSubscriptionSupported()) {
                    BillingManager.this.billingClient.queryPurchaseHistoryAsync(skuType, new PurchaseHistoryResponseListener() {
                        public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records) {
                            try {
                                if (billingResult.getResponseCode() == 0) {
                                    List<Purchase> purchases = new ArrayList<>();
                                    for (PurchaseHistoryRecord record : records) {
                                        // History records are rebuilt into Purchase objects from
                                        // their JSON and signature, so they share handlePurchase's
                                        // state check and consume or acknowledge paths.
                                        purchases.add(new Purchase(record.getOriginalJson(), record.getSignature()));
                                    }

                                    Purchase.PurchasesResult historyResult = new Purchase.PurchasesResult(billingResult, purchases);
                                    DebugConfig.d(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + billingResult + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + historyResult.getPurchasesList());
                                    BillingManager.this.handlePurchasesResult(historyResult);
                                } else {
                                    Log.d(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), String.format(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), billingResult.getResponseCode(), billingResult.getDebugMessage()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }

            }
        });
    }

    public void startConnection(final Runnable onConnected) {
        // Each call registers a fresh state listener, and the setup code is stored whatever it is;
        // onConnected runs only when it is OK.
        this.billingClient.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                Log.d(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + responseCode);
                BillingManager.this.setupResponseCode = responseCode;
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    BillingManager.this.connected = true;
                    if (null != onConnected) {
                        onConnected.run();
                    }
                }

            }

            public void onBillingServiceDisconnected() {
                // Only the flag changes; the next executeWhenReady call starts a new connection.
                BillingManager.this.connected = false;
            }
        });
    }

    // Runs the task now if connected, otherwise once the connection is set up
    private void executeWhenReady(Runnable task) {
        if (this.connected) {
            task.run();
        } else {
            // If this setup does not return OK, the task is dropped. Each call made while
            // disconnected starts its own connection attempt.
            this.startConnection(task);
        }

    }

    private void trackPurchase(final Purchase purchase, final String purchaseKind) {
        if (null == purchase) {
            return;
        }

        ArrayList<String> skus = purchase.getSkus();
        if (skus.isEmpty()) {
            return;
        }

        // Tracking needs cached details for the first SKU; a purchase whose details were never
        // queried is not tracked at all.
        SkuDetails details = this.getSkuDetails(skus.get(0));
        if (null == details) {
            return;
        }

        String eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        // The event name defaults to one decoded value and switches to another only when
        // purchaseKind matches the decoded constant.
        if (TextUtils.equals(purchaseKind, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            eventName = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }

        double priceMicros = (double)details.getPriceAmountMicros();
        // Converts micros to a currency amount, for example 4990000 / 1000000.0 gives 4.99.
        double price = priceMicros / 1000000.0D;
        String currencyCode = details.getPriceCurrencyCode();
        String orderId = purchase.getOrderId();

        // Each tracker sits in its own try, so an exception from one does not stop the other from
        // being called.
        try {
            com.appsflyer.AdjustHelper.trackEvent(eventName, price, currencyCode, orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Reads the context from MelreVia.BillingState.activity rather than mActivity. If that
            // field is null, the exception is caught and printed.
            EventAgent.onEvent(MelreVia.BillingState.activity.getApplicationContext(), eventName, details.getPrice() + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + currencyCode + AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + details.getPriceAmountMicros());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * onReady follows the constructor's first successful setup, and onPurchaseUpdated gets every
     * update's raw code. onPurchased follows a successful consume or any acknowledge response, and
     * onConsumed answers only tokens sent through consume.
     */
    public interface BillingCallbacks {
        void onReady();

        void onPurchaseUpdated(int responseCode);

        void onPurchased(Purchase purchase);

        void onConsumed(String purchaseToken, int responseCode);
    }

    /**
     * Single-method callback that carries one int result.
     */
    public interface ResultCallback {
        void onResult(int result);
    }
}
