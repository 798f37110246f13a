// Stand-in for Google Play Billing Library 4.x (com.android.billingclient:billing), the store's billing service.
// It answers as a store account that has paid for nothing: setup succeeds, listings are made from the SKU ids asked
// for, the purchase sheet is recorded and closes without payment, and nothing is owned. Only a test's own call to
// completePurchase(sku), on a sheet that was shown, makes a purchase succeed. Answers arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {
    private static final String TAG = "BillingClient(stand-in)";
    /** The store's listing price of every product. */
    static final long PRICE_MICROS = 990000L;
    static final String CURRENCY = "USD";

    /** Every client the app built, in order. */
    public static final List<BillingClient> clients = new CopyOnWriteArrayList<>();
    /** The purchase sheets shown, in order. */
    public final List<BillingFlowParams> flows = new CopyOnWriteArrayList<>();
    /** Tokens of the purchases consumed and acknowledged. */
    public final List<String> consumed = new CopyOnWriteArrayList<>();
    public final List<String> acknowledged = new CopyOnWriteArrayList<>();
    /** The SKU types whose purchase history was asked for, in order. */
    public final List<String> historyQueries = new CopyOnWriteArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Purchase> owned = new LinkedHashMap<>();
    private final Map<String, String> typeByToken = new LinkedHashMap<>();
    private final List<Purchase> history = new ArrayList<>();
    private volatile boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        main.post(new Runnable() {
            public void run() {
                ready = true;
                stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener detailsListener) {
        main.post(new Runnable() {
            public void run() {
                if (!ready) {
                    detailsListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
                    return;
                }
                List<SkuDetails> list = new ArrayList<>();
                for (String sku : params.getSkusList()) {
                    try {
                        list.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType())
                                .put("title", sku).put("description", sku).put("price", "$0.99")
                                .put("price_amount_micros", PRICE_MICROS).put("price_currency_code", CURRENCY).toString()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
                detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK), list);
            }
        });
    }

    /** Shows the purchase sheet; it closes without payment. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (params.getSkuDetails() == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR);
        }
        for (Purchase p : owned()) {
            if (p.getSkus().contains(params.getSkuDetails().getSku())) {
                return result(BillingResponseCode.ITEM_ALREADY_OWNED);
            }
        }
        flows.add(params);
        Log.i(TAG, "purchase sheet: " + params.getSkuDetails().getSku());
        main.post(new Runnable() {
            public void run() {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return result(BillingResponseCode.OK);
    }

    /** A test's own call: the user pays on the sheet shown for this SKU. */
    public Purchase completePurchase(String sku) throws JSONException {
        BillingFlowParams flow = null;
        for (BillingFlowParams f : flows) {
            if (f.getSkuDetails().getSku().equals(sku)) {
                flow = f;
            }
        }
        if (flow == null) {
            throw new IllegalStateException("no purchase sheet was shown for " + sku);
        }
        SkuDetails details = flow.getSkuDetails();
        JSONObject json = new JSONObject().put("orderId", "GPA.0000-" + (history.size() + 1))
                .put("packageName", context.getPackageName()).put("productId", sku)
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", UUID.randomUUID().toString()).put("acknowledged", false)
                .put("autoRenewing", false);
        if (flow.getObfuscatedAccountId() != null) {
            json.put("obfuscatedAccountId", flow.getObfuscatedAccountId());
        }
        final Purchase purchase = new Purchase(json.toString(), "");
        synchronized (owned) {
            owned.put(purchase.getPurchaseToken(), purchase);
            typeByToken.put(purchase.getPurchaseToken(), details.getType());
            history.add(purchase);
        }
        main.post(new Runnable() {
            public void run() {
                List<Purchase> list = new ArrayList<>();
                list.add(purchase);
                listener.onPurchasesUpdated(result(BillingResponseCode.OK), list);
            }
        });
        return purchase;
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener consumeListener) {
        main.post(new Runnable() {
            public void run() {
                Purchase p;
                synchronized (owned) {
                    p = owned.remove(params.getPurchaseToken());
                }
                if (p != null) {
                    consumed.add(params.getPurchaseToken());
                }
                consumeListener.onConsumeResponse(result(p != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED),
                        params.getPurchaseToken());
            }
        });
    }

    public void acknowledgePurchase(final AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener ackListener) {
        main.post(new Runnable() {
            public void run() {
                int code = BillingResponseCode.ITEM_NOT_OWNED;
                synchronized (owned) {
                    Purchase p = owned.get(params.getPurchaseToken());
                    if (p != null) {
                        try {
                            owned.put(params.getPurchaseToken(), new Purchase(
                                    new JSONObject(p.getOriginalJson()).put("acknowledged", true).toString(), p.getSignature()));
                            acknowledged.add(params.getPurchaseToken());
                            code = BillingResponseCode.OK;
                        } catch (JSONException e) {
                            code = BillingResponseCode.ERROR;
                        }
                    }
                }
                ackListener.onAcknowledgePurchaseResponse(result(code));
            }
        });
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<Purchase>());
        }
        List<Purchase> list = new ArrayList<>();
        for (Purchase p : owned()) {
            if (String.valueOf(skuType).equals(typeByToken.get(p.getPurchaseToken()))) {
                list.add(p);
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), list);
    }

    public void queryPurchaseHistoryAsync(final String skuType, final PurchaseHistoryResponseListener historyListener) {
        historyQueries.add(skuType);
        main.post(new Runnable() {
            public void run() {
                List<PurchaseHistoryRecord> records = new ArrayList<>();
                synchronized (owned) {
                    for (Purchase p : history) {
                        if (String.valueOf(skuType).equals(typeByToken.get(p.getPurchaseToken()))) {
                            try {
                                records.add(new PurchaseHistoryRecord(p.getOriginalJson(), p.getSignature()));
                            } catch (JSONException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    }
                }
                historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records);
            }
        });
    }

    private List<Purchase> owned() {
        synchronized (owned) {
            return new ArrayList<>(owned.values());
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            BillingClient client = new BillingClient(context, listener);
            clients.add(client);
            return client;
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
        String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";
        String PRICE_CHANGE_CONFIRMATION = "priceChangeConfirmation";
    }
}
