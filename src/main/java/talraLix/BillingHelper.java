/*
 * Connects the store billing library to the app's server. When the app reaches a given state, the
 * server catalog is fetched and stored, and store details and existing purchases are queried.
 * Purchase callbacks are then sent to the server for verification or reported to trackers. A
 * singleton registers as billing listener and event-bus subscriber in register, and server replies
 * arrive through per-request callbacks or as route messages routed by onEvent. Shared state is the
 * catalog, a map of unconfirmed verification requests saved on pause and reloaded on resume, a
 * persisted set of consumed ids, and the known subscriptions with their jk6jyY8_retree values.
 */
package talraLix;

import MelreVia.PlayBilling;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.appsflyer.ProductItem;
import com.appsflyer.OrderItem;
import com.appsflyer.EventAgent;
import com.appsflyer.GsonHolder;
import lanveFen.Logger;
import com.appsflyer.AppHolder;
import com.appsflyer.SubscriptionItem;
import com.google.gson.reflect.TypeToken;

import valvoBex.Entry;

import obsaRel.AdTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class BillingHelper implements MelreVia.BillingListener,
        XDru4lo_retree.EventListener {

    /**
     * Log tag, filled once by the static initializer below when the class loads.
     */
    private static String TAG = "";

    static {
        TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    private static BillingHelper instance = null;

    private final boolean initialized = false;

    /**
     * Catalog from the last reply accepted by parseProducts. It stays null until then, and while
     * it is null findPurchaseId returns -1 and onSkuDetailsLoaded publishes nothing.
     */
    private PriroTra.Catalog.Root billingConfig;

    /**
     * Verification requests not yet confirmed by the server, keyed by order id.
     */
    private final Map<String, valvoBex.Envelope.Meta> pendingVerifications = new HashMap<>();

    /**
     * Subscriptions that have not expired yet.
     */
    private final List<CyleVex.ValteVio_2.AJBW46h_retree_2> activeSubscriptions = new LinkedList<>();

    /**
     * Known subscriptions, keyed by product id.
     */
    private final Map<String, CyleVex.ValteVio_2.AJBW46h_retree_2> subscriptionsByProduct = new HashMap<>();

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BillingHelper getInstance() {
        if (instance == null) {
            instance = new BillingHelper();
        }
        return instance;
    }

    public void init() {
    }

    /**
     * Hands this object to PlayBilling as its listener and subscribes to four event types. onEvent
     * acts on three of them, and an event of any other type passes through its switch with no
     * effect.
     */
    public void register(Activity activity) {
        PlayBilling.init(activity, this);
        XDru4lo_retree.EventBus.getInstance().register(this, XDru4lo_retree.Event.nTT0kKs_retree);
        XDru4lo_retree.EventBus.getInstance().register(this, XDru4lo_retree.Event.hXZjDoM_retree);
        XDru4lo_retree.EventBus.getInstance().register(this, XDru4lo_retree.Event.blFaH9G_retree);
        XDru4lo_retree.EventBus.getInstance().register(this, XDru4lo_retree.Event.C9jk8Yo_retree);
    }

    public boolean isBillingInitSuccess() {
        return PlayBilling.isBillingInitSuccess();
    }

    /**
     * Restores the verification requests that savePending wrote. Loaded entries are merged into
     * the map and replace entries with the same order id.
     */
    public void onResume(Activity activity) {
        loadPending();
    }

    /**
     * Writes pending verifications to the file and then empties the in-memory map. Entries
     * therefore carry over a pause only through the file and come back on the next resume.
     */
    public void onPause(Activity activity) {
        savePending();
    }

    /**
     * The raw response code is ignored; outcomes are handled in the purchase callbacks below.
     */
    @Override
    public void onPurchaseResult(int responseCode) {
    }

    /**
     * Asks the server to register the purchase before opening the store flow. The server id comes
     * from the catalog, so this needs a loaded catalog; if the product is missing, the method logs
     * and returns without contacting the server or the store.
     */
    public void launchBillingFlow(String productId, String orderId) {
        boolean isSubs = PlayBilling.isSubscription(productId);
        // Route for one-time products, replaced by the subscription route when PlayBilling reports
        // the product as a subscription.
        String serverRequestType = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        if (isSubs) {
            serverRequestType = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        }
        long purchaseId = findPurchaseId(productId, isSubs);
        if (purchaseId < 0) {
            Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        valvoBex.Session launchRequest = new valvoBex.Session();
        launchRequest.VaAVPpS_retree = purchaseId;
        // The order id is optional: null or empty leaves the field unset in the request.
        if (!TextUtils.isEmpty(orderId)) {
            launchRequest.Xst4fxF_retree = orderId;
        }
        BelleDor.AnalyticsManager.getInstance().send(serverRequestType, launchRequest, new ctuVNNd_retree.ReplyCallback() {
            @Override
            public void onReply(FKvnLUq_retree.RouteMessage result) {
                // The store flow starts only for a reply with a body, a zero result code and
                // non-null data. Any other reply ends here with at most a log line.
                if (!TextUtils.isEmpty(result.body)) {
                    PriroTra.Profile resp = GsonHolder.getGson().fromJson(result.body, PriroTra.Profile.class);
                    if (resp.z7lVbwx_retree != 0) {
                        Log.e(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), resp.message);
                        return;
                    }
                    if (resp.data == null) {
                        return;
                    }
                    PlayBilling.launchBillingFlow(productId);
                }
            }
        });
    }

    /**
     * Searches the one-time list, or the subscription list when isSub is true, and returns the id
     * of the first entry whose yJsngjC_retree.BhNrRRf_retree equals productId. Example:
     * subscription entries [{id 7, a}, {id 9, b}] make findPurchaseId("b", true) return 9, while
     * findPurchaseId("b", false) searches the other list and returns -1 if b is not there. Entries
     * without yJsngjC_retree are skipped.
     */
    private long findPurchaseId(String productId, boolean isSub) {
        if (billingConfig == null) {
            return -1;
        }
        List<PriroTra.Catalog.Group> data = billingConfig.CmWn9oD_retree;
        if (isSub) {
            data = billingConfig.ygcLJKp_retree;
        }
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i += 1) {
                PriroTra.Catalog.Group item = data.get(i);
                if (item.yJsngjC_retree != null) {
                    if (TextUtils.equals(item.yJsngjC_retree.BhNrRRf_retree, productId)) {
                        return item.id;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Public entry point that always takes the deduplicating path, so an id already in the
     * persisted set is not sent again.
     */
    public void consumeBillingIapPurchase(String purchaseId) {
        consumePurchase(purchaseId, true);
    }

    private void consumePurchase(String purchaseId, boolean dedupe) {
        // The set is read from the file on each call, so ids saved in earlier runs count as
        // consumed too.
        HashSet<String> cache = loadConsumedIds();
        if (dedupe && cache.contains(purchaseId)) {
            return;
        }
        // Parse failures are caught and leave id at -1. Input such as "abc" and negative input
        // such as "-5" both end at the log below, while "42" becomes 42 and continues.
        long id = -1;
        try {
            id = Long.parseLong(purchaseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (id < 0) {
            Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        // The id is recorded before the request is sent. A failed or error reply does not remove
        // it, so a later deduplicated call with the same id returns early.
        cache.add(purchaseId);
        saveConsumedIds(cache);
        Entry request = new Entry();
        request.id = id;
        BelleDor.AnalyticsManager.getInstance().send(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), request, new ctuVNNd_retree.ReplyCallback() {
            @Override
            public void onReply(FKvnLUq_retree.RouteMessage result) {
                if (!TextUtils.isEmpty(result.body)) {
                    PriroTra.Session resp = GsonHolder.getGson().fromJson(result.body, PriroTra.Session.class);
                    if (resp.z7lVbwx_retree != 0) {
                        Log.e(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), resp.message);
                    }
                }
            }
        });
    }

    /**
     * Returns a new empty set when the file is missing, unparsable or holds JSON null, so callers
     * can add to the result without null checks.
     */
    private HashSet<String> loadConsumedIds() {
        try {
            String content = lanveFen.CommonUtils.loadFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
            HashSet<String> data = GsonHolder.getGson().fromJson(content, new TypeToken<Set<String>>() {
            }.getType());
            if (data == null) {
                return new HashSet<>();
            }
            return data;
        } catch (Exception ignored) {
        }
        return new HashSet<>();
    }

    /**
     * Writes the whole set as a JSON array; any exception from the write is swallowed and not
     * passed to the caller.
     */
    private void saveConsumedIds(HashSet<String> ids) {
        try {
            lanveFen.CommonUtils.saveFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(ids), true);
        } catch (Exception e) {
        }
    }

    @Override
    public void onEvent(XDru4lo_retree.Event eventType, Object param) {
        switch (eventType) {
            case hXZjDoM_retree:
                // The route string picks which parser gets the body, and a message with any other
                // route is ignored.
                FKvnLUq_retree.RouteMessage response = (FKvnLUq_retree.RouteMessage) param;
                try {
                    String s0 = response.route;
                    if (s0.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        handleBatchResponse(response.body);
                    } else if (s0.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                        handlePurchaseList(response.body);
                    }
                } catch (Exception e) {
                    // Parser failures, including JSON errors and a null route, are printed and
                    // reported with the exception message rather than passed on to the event bus.
                    e.printStackTrace();
                    EventAgent.reportError(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + e.getMessage());
                }
                break;
            case C9jk8Yo_retree:
                // Drops subscriptions whose jk6jyY8_retree has fallen below the reference value.
                purgeExpired();
                break;
            case blFaH9G_retree:
                handleAppState((IxveLia.BinarySession.State) param);
                break;
        }
    }

    /**
     * Publishes the store details of every product and subscription the server offers.
     */
    @Override
    public void onSkuDetailsLoaded() {
        // Reads the field once into a local, so a catalog replaced in parseProducts during this
        // pass cannot mix two catalogs. Entries without yJsngjC_retree or with an empty store
        // price are skipped. One-time products go to sendEvents and subscriptions to sendLogs,
        // each as one list.
        PriroTra.Catalog.Root config = billingConfig;
        if (config != null) {
            if (config.CmWn9oD_retree != null) {
                List<ProductItem> products = new LinkedList<>();
                for (PriroTra.Catalog.Group item : config.CmWn9oD_retree) {
                    String price;
                    if (item.yJsngjC_retree != null) {
                        price = PlayBilling.getPrice(item.yJsngjC_retree.BhNrRRf_retree);
                    } else {
                        price = null;
                    }
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    ProductItem product = new ProductItem();
                    product.id = item.yJsngjC_retree.BhNrRRf_retree;
                    product.P8r9eX8_retree = price;
                    product.bJzSTdw_retree = PlayBilling.getTitle(item.yJsngjC_retree.BhNrRRf_retree);
                    product.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                    products.add(product);
                }
                fenviVan.TrackerManager.getInstance().sendEvents(products);
            }
            if (config.ygcLJKp_retree != null) {
                List<ProductItem> products = new LinkedList<>();
                for (PriroTra.Catalog.Group item : config.ygcLJKp_retree) {
                    String price;
                    if (item.yJsngjC_retree != null) {
                        price = PlayBilling.getPrice(item.yJsngjC_retree.BhNrRRf_retree);
                    } else {
                        price = null;
                    }
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    ProductItem product = new ProductItem();
                    product.id = item.yJsngjC_retree.BhNrRRf_retree;
                    product.P8r9eX8_retree = price;
                    product.bJzSTdw_retree = PlayBilling.getTitle(item.yJsngjC_retree.BhNrRRf_retree);
                    product.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                    products.add(product);
                }
                fenviVan.TrackerManager.getInstance().sendLogs(products);
            }
        }
    }

    /**
     * Only state IaQSOO8_retree triggers a catalog fetch, and every arrival of that state fetches
     * again. Other states are ignored.
     */
    private void handleAppState(IxveLia.BinarySession.State state) {
        if (state == IxveLia.BinarySession.State.IaQSOO8_retree) {
            fetchProducts();
        }
    }

    /**
     * Requests the catalog, naming two product types. A reply with a body goes to parseProducts;
     * an empty reply leaves the previous catalog in place.
     */
    private void fetchProducts() {
        valvoBex.Topics req = new valvoBex.Topics();
        List<String> types = new LinkedList<>();
        types.add(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        types.add(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        req.zQ8u8AF_retree = types;
        BelleDor.AnalyticsManager.getInstance().send(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), req, new ctuVNNd_retree.ReplyCallback() {
            @Override
            public void onReply(FKvnLUq_retree.RouteMessage result) {
                if (!TextUtils.isEmpty(result.body)) {
                    parseProducts(result.body);
                }
            }
        });
    }

    private void parseProducts(String json) {
        PriroTra.Catalog resp = GsonHolder.getGson().fromJson(json, PriroTra.Catalog.class);
        // A nonzero code or null data keeps the old catalog and skips every query below, including
        // the purchase query and the retry of pending verifications.
        if (resp.z7lVbwx_retree != 0) {
            Log.e(TAG, resp.message);
            return;
        }
        if (resp.data == null) {
            return;
        }
        billingConfig = resp.data;
        List<PriroTra.Catalog.Group> skus = resp.data.CmWn9oD_retree;
        List<PriroTra.Catalog.Group> subs = resp.data.ygcLJKp_retree;
        String[] skuList = null;
        String[] subList = null;
        int i;
        // Each array has the same size as its list, so an entry without yJsngjC_retree leaves a
        // null slot at its index instead of shifting later ids. Example: entries [p1, none, p3]
        // give [p1, null, p3].
        if (skus != null && skus.size() > 0) {
            skuList = new String[skus.size()];
            for (i = 0; i < skus.size(); i += 1) {
                if (skus.get(i).yJsngjC_retree != null) {
                    skuList[i] = skus.get(i).yJsngjC_retree.BhNrRRf_retree;
                }
            }
        }
        if (subs != null && subs.size() > 0) {
            subList = new String[subs.size()];
            for (i = 0; i < subs.size(); i += 1) {
                if (subs.get(i).yJsngjC_retree != null) {
                    subList[i] = subs.get(i).yJsngjC_retree.BhNrRRf_retree;
                }
            }
        }
        // Store details are queried only when at least one list is non-empty, after the config
        // store version is passed as a string to setPayId. Purchases are queried and pending
        // verifications resent whenever the reply was accepted.
        if (skuList != null || subList != null) {
            PlayBilling.setPayId("" + eltaVio.SelteRaConfigStore.getInstance().getVersion());
            PlayBilling.querySkuDetails(skuList, subList);
        }
        PlayBilling.queryPurchases();
        retryPending();
    }

    /**
     * Exceptions from processing are printed and not thrown back into the billing library.
     */
    @Override
    public void onSubscriptionPurchased(String purchaseJson) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        try {
            processPurchaseUpdate(purchaseJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void processPurchaseUpdate(String purchaseJson) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        lanveFen.Logger.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + purchaseJson);
        try {
            JSONObject jsonObject = new JSONObject(purchaseJson);
            String productId = jsonObject.getString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            // A subscription already indexed by handlePurchaseList counts as valid here when its
            // jk6jyY8_retree is at least ValteVio_2.irT8jdM_retree().Zx8yvd2_retree(); it is
            // handled locally and not sent to the server. Example: a stored 1000 against a
            // reference of 900 returns here, while 800 against 900 falls through to the server
            // request.
            if (subscriptionsByProduct != null && !subscriptionsByProduct.isEmpty()) {
                CyleVex.ValteVio_2.AJBW46h_retree_2 item = subscriptionsByProduct.get(productId);
                if (item != null && item.jk6jyY8_retree >= ValteVio_2.irT8jdM_retree().Zx8yvd2_retree()) {
                    Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    handleValidPurchase(item);
                    return;
                }
            }
        } catch (Exception e) {
            // A JSON error, such as a missing product id key, falls through to the server request,
            // the same as an unknown or expired product.
            e.printStackTrace();
        }
        AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 1, true);
        valvoBex.Container req = new valvoBex.Container();
        req.BwFkStF_retree = new valvoBex.Container.Detail();
        req.BwFkStF_retree.f5P7tls_retree = purchaseJson;
        // success holds what send returned, not the server's verdict. The reply callback logs a
        // nonzero code or records a separate event when the code is zero.
        boolean success = BelleDor.AnalyticsManager.getInstance().send(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), req, new ctuVNNd_retree.ReplyCallback() {
            @Override
            public void onReply(FKvnLUq_retree.RouteMessage result) {
                if (!TextUtils.isEmpty(result.body)) {
                    PriroTra.Settings resp = GsonHolder.getGson().fromJson(result.body, PriroTra.Settings.class);
                    if (resp.z7lVbwx_retree != 0) {
                        Log.e(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), resp.message);
                    } else {
                        AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 1, true);
                    }
                }
            }
        });
        if (success) {
            AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    @Override
    public void onInAppPurchased(String canonicalJson, String transactionJson) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // Both JSON strings are passed on unchanged.
        sendVerification(canonicalJson, transactionJson);
    }

    private void sendVerification(String canonicalJson, String transactionJson) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 1, true);
        try {
            valvoBex.Envelope.Meta entry = new valvoBex.Envelope.Meta();
            entry.f5P7tls_retree = canonicalJson;
            entry.tbe7bbT_retree = transactionJson;
            entry.packageName = AppHolder.getContext().getPackageName();
            // The order id read from the canonical JSON keys the pending map. If parsing fails or
            // the id is empty, the request is still sent but never tracked, so retryPending cannot
            // resend it.
            String orderId = null;
            try {
                JSONObject jsonObject = new JSONObject(canonicalJson);
                orderId = jsonObject.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
                jsonObject.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
                if (!TextUtils.isEmpty(orderId)) {
                    // Stored before sending, so the entry survives a lost reply; a later request
                    // with the same order id replaces it.
                    pendingVerifications.put(orderId, entry);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            valvoBex.Envelope request = new valvoBex.Envelope();
            request.mSR3CsW_retree = entry;
            // Final copy for the callback. The entry is removed only on a reply with a zero code.
            final String id = orderId;
            boolean success = BelleDor.AnalyticsManager.getInstance().send(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), request, new ctuVNNd_retree.ReplyCallback() {
                @Override
                public void onReply(FKvnLUq_retree.RouteMessage result) {
                    if (!TextUtils.isEmpty(result.body)) {
                        PriroTra.Stats resp = GsonHolder.getGson().fromJson(result.body, PriroTra.Stats.class);
                        if (resp.z7lVbwx_retree != 0) {
                            Log.e(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), resp.message);
                        } else {
                            AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 1, true);
                            if (!TextUtils.isEmpty(id)) {
                                pendingVerifications.remove(id);
                            }
                        }
                    }
                }
            });
            if (success) {
                AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 1, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the response has a list, status 1 items become order items for the tracker and status 3
     * items clear their pending verification. Without a list, a response-level status 3 clears the
     * pending entry named in its own data, and any other status is only logged.
     */
    private void handleBatchResponse(String json) {
        CyleVex.AJBW46h_retree_2 resp = GsonHolder.getGson().fromJson(json, CyleVex.AJBW46h_retree_2.class);
        if (resp.zNtEZGc_retree != null) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            HashSet<String> cache = loadConsumedIds();
            List<OrderItem> consumedList = new LinkedList<>();
            for (CyleVex.AJBW46h_retree_2.ValteVio_2 item : resp.zNtEZGc_retree) {
                if (item.status == 1) {
                    // Ids are compared as strings, the form consumePurchase stores. Example: item
                    // id 42 is looked up as "42", and a match is reported and skipped instead of
                    // forwarded.
                    if (cache.contains("" + item.id)) {
                        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + item.id);
                        EventAgent.reportError(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + item.id);
                        continue;
                    }
                    OrderItem consumed = new OrderItem();
                    consumed.id = item.BhNrRRf_retree;
                    consumed.orderId = item.id + "";
                    consumed.talnoLia = item.aic0pND_retree;
                    consumed.GallaTro = item.Xst4fxF_retree;
                    try {
                        // Round-trips the receipt through JSONObject to compact JSON before
                        // Base64-encoding it without line breaks. If the receipt is not valid
                        // JSON, d76fEuJ_retree stays unset but the item is still added.
                        String rawReceipt = new JSONObject(item.f1DW0Ml_retree).toString();
                        consumed.d76fEuJ_retree = Base64.encodeToString(rawReceipt.getBytes(), Base64.NO_WRAP);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    consumedList.add(consumed);
                } else if (item.status == 3) {
                    Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    try {
                        // The order id sits in a nested object. A missing nested key throws and
                        // leaves the map unchanged, and a missing order id gives an empty string,
                        // which sendVerification never stores as a key, so nothing is removed.
                        JSONObject jsonObject = new JSONObject(item.f1DW0Ml_retree);
                        JSONObject payloadObj = jsonObject.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        String orderId = payloadObj.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        if (pendingVerifications != null) {
                            pendingVerifications.remove(orderId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            // Sent even when the list is empty, for example when every status 1 item was already
            // consumed.
            fenviVan.TrackerManager.getInstance().sendPurchases(consumedList);
        } else if (resp.status == 3) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            try {
                String dataJson = resp.OvZmpcR_retree.mSR3CsW_retree.f5P7tls_retree;
                JSONObject jsonObject = new JSONObject(dataJson);
                String receiptOrderId = jsonObject.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                if (pendingVerifications != null) {
                    pendingVerifications.remove(receiptOrderId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + resp.status);
        }
    }

    /**
     * Each listed subscription is forwarded to the tracker, indexed by product id for
     * processPurchaseUpdate and passed to handleValidPurchase. A later item with the same product
     * id replaces the earlier one in the index. A null response or list returns before anything is
     * sent.
     */
    private void handlePurchaseList(String json) {
        CyleVex.ValteVio_2 resp = GsonHolder.getGson().fromJson(json, CyleVex.ValteVio_2.class);
        if (resp == null || resp.zNtEZGc_retree == null) {
            return;
        }
        List<SubscriptionItem> activeList = new LinkedList<>();
        for (CyleVex.ValteVio_2.AJBW46h_retree_2 item : resp.zNtEZGc_retree) {
            SubscriptionItem active = new SubscriptionItem();
            active.id = item.BhNrRRf_retree;
            active.orderId = item.id + "";
            active.talnoLia = item.aic0pND_retree;
            active.expireTime = item.jk6jyY8_retree;
            active.GallaTro = item.Xst4fxF_retree;
            try {
                String rawReceipt = new JSONObject(item.f1DW0Ml_retree).toString();
                active.d76fEuJ_retree = Base64.encodeToString(rawReceipt.getBytes(), Base64.NO_WRAP);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activeList.add(active);
            subscriptionsByProduct.put(item.BhNrRRf_retree, item);
            // Expired items are still indexed and forwarded; only the active list filters them
            // out.
            handleValidPurchase(item);
        }
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        fenviVan.TrackerManager.getInstance().sendRequests(activeList);
    }

    /**
     * Adds the item to the active list when its jk6jyY8_retree is at least
     * ValteVio_2.irT8jdM_retree().Zx8yvd2_retree(), so a value equal to the reference counts as
     * active; otherwise it only logs. Null items are ignored.
     */
    private void handleValidPurchase(CyleVex.ValteVio_2.AJBW46h_retree_2 item) {
        if (item != null) {
            synchronized (activeSubscriptions) {
                if (item.jk6jyY8_retree >= ValteVio_2.irT8jdM_retree().Zx8yvd2_retree()) {
                    activeSubscriptions.add(item);
                    Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + item.BhNrRRf_retree);
                } else {
                    Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + item.BhNrRRf_retree);
                }
            }
        }
    }

    /**
     * Removes items that have fallen below the reference value used on insert, and queries
     * purchases again only when at least one item was removed.
     */
    private void purgeExpired() {
        try {
            int changed = 0;
            if (activeSubscriptions.size() <= 0) {
                return;
            }
            // Removal goes through the iterator, because removing inside a for-each loop over the
            // list would throw ConcurrentModificationException.
            Iterator<CyleVex.ValteVio_2.AJBW46h_retree_2> iterator = activeSubscriptions.iterator();
            while (iterator.hasNext()) {
                CyleVex.ValteVio_2.AJBW46h_retree_2 item = iterator.next();
                if (item.jk6jyY8_retree < ValteVio_2.irT8jdM_retree().Zx8yvd2_retree()) {
                    changed = 1;
                    iterator.remove();
                }
            }
            if (changed != 0) {
                PlayBilling.queryPurchases();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every pending verification request again.
     */
    private void retryPending() {
        if (pendingVerifications == null || pendingVerifications.isEmpty()) {
            return;
        }
        // Iterates a copy because sendVerification puts entries back into the map during the loop.
        // Each key is removed first, then re-added under the order id read from the entry's
        // canonical JSON, which for entries stored by sendVerification is the same key.
        Iterator<Map.Entry<String, valvoBex.Envelope.Meta>> it = new HashMap<>(pendingVerifications).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, valvoBex.Envelope.Meta> entry = it.next();
            pendingVerifications.remove(entry.getKey());
            valvoBex.Envelope.Meta req = entry.getValue();
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            sendVerification(req.f5P7tls_retree, req.tbe7bbT_retree);
            // Shrinks only the copy; the live map is managed by the lines above.
            it.remove();
        }
    }

    private void loadPending() {
        try {
            // Read errors and malformed JSON are swallowed and leave the map as it was. An empty
            // file or an empty map adds nothing.
            String content = lanveFen.CommonUtils.loadFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(content)) {
                HashMap<String, valvoBex.Envelope.Meta> data = GsonHolder.getGson().fromJson(content, new TypeToken<HashMap<String, valvoBex.Envelope.Meta>>() {
                }.getType());
                if (data != null && !data.isEmpty()) {
                    pendingVerifications.putAll(data);
                }
            }
        } catch (Exception e) {
        }
    }

    private void savePending() {
        try {
            // The map is written even when empty, which Gson serializes as {}. It is cleared only
            // after that write returned without throwing.
            if (pendingVerifications != null) {
                String str = GsonHolder.getGson().toJson(pendingVerifications);
                if (!TextUtils.isEmpty(str)) {
                    lanveFen.CommonUtils.saveFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), str, true);
                    pendingVerifications.clear();
                }
            }
        } catch (Exception e) {
        }
    }
}
