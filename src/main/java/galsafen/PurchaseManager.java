/*
 * Connects PlayBilling purchase callbacks to socket messages and tracking calls. register
 * subscribes this singleton to three event-bus events: a session state change runs refreshConfig,
 * which stores the remote product config, queries product details and purchases, and resends
 * pending receipts; a sync event reports stored items through syncItems; and server messages are
 * routed by dispatchResponse. Each purchase callback becomes a PurchaseRequest or a
 * ReceiptRequest, and receipts stay in pendingRequests, keyed by order id, until a consume
 * response with status 200 or -1 removes them. onPause writes the pending receipts to a file and
 * clears them from memory, and onResume reads them back.
 */
package galsafen;

import MelreVia.PlayBilling;

import BrameTec.PurchaseRequest;
import BrameTec.ReceiptRequest;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.ProductItem;
import com.appsflyer.GsonHolder;
import lanveFen.Logger;
import com.appsflyer.AppHolder;
import com.appsflyer.SubscriptionItem;
import com.google.gson.reflect.TypeToken;

import obsaRel.AdTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买管理器
 */
public class PurchaseManager implements MelreVia.BillingListener, Zg6ghIr_retree.EventListener {
    /**
     * Log tag, filled once by the static block below.
     */
    private static String TAG = "";
    static {
        TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Receipt requests that have been sent but not yet answered, keyed by the order id read from
     * the purchase data. retryPending resends them, handleConsumeResponse removes them, and
     * savePending and loadPending move them to and from a file.
     */
    private Map<String, ReceiptRequest> pendingRequests = new HashMap<>();
    /**
     * Lazily created singleton; getInstance creates it on first call with no locking, so it is
     * expected to be reached from one thread.
     */
    private static PurchaseManager instance;

    /**
     * Product config stored by refreshConfig and read by onSkuDetailsLoaded; it stays null until a
     * config arrives with all three nested levels present.
     */
    public selbeTro.ConfigResponse.Changes config;

    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    /**
     * Items kept by refreshItem because they had not expired when last seen; removeExpired prunes
     * them.
     */
    private final List<selbeTro.SettingsResponse.Token> recentItems = new LinkedList<>();

    /**
     * 消耗google内购订单
     */
    public void consumeBillingIapPurchase(String orderId) {
        // The consumed set is read from a file on every call, so duplicates are caught across app
        // restarts as well.
        HashSet<String> set = loadConsumedOrders();
        if (set.contains(orderId)) {
            return;
        }

        BrameTec.ConsumeRequest request = new BrameTec.ConsumeRequest();
        ((BrameTec.ConsumeRequest.Body) request.data).aic0pND_retree = orderId;
        // The order id is recorded only when sendMessage returns true, so a send that fails is
        // tried again on the next call for the same id.
        if (JalnoLia.SocketClient.getInstance().sendMessage(request)) {
            set.add(orderId);
            saveConsumedOrders(set);
        }
    }

    /**
     * 获取已消耗订单
     */
    private HashSet<String> loadConsumedOrders() {
        try {
            String json = lanveFen.CommonUtils.loadFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
            // A missing or empty file makes Gson return null, which becomes an empty set; any read
            // or parse exception also gives an empty set, so callers never get null.
            HashSet<String> res = GsonHolder.getGson().fromJson(json, new TypeToken<Set<String>>() {
            }.getType());
            if (res == null) {
                res = new HashSet<>();
            }
            return res;
        } catch (Exception e) {
            return new HashSet<>();
        }
    }

    /**
     * 保存已消耗订单
     */
    private boolean saveConsumedOrders(HashSet<String> consumedOrders) {
        try {
            // Returns false instead of throwing when the write fails; callers do not check the
            // result.
            lanveFen.CommonUtils.saveFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(consumedOrders), true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 注册
     */
    public void register(Activity activity) {
        // Each registered event is handled in onEvent: this one goes to dispatchResponse, the next
        // to handleEvent and the third to syncItems. The activity argument is not used.
        Zg6ghIr_retree.EventBus.getInstance().register(this, Zg6ghIr_retree.Event.xM0UHLC_retree);
        Zg6ghIr_retree.EventBus.getInstance().register(this, Zg6ghIr_retree.Event.OCxm8L6_retree);
        Zg6ghIr_retree.EventBus.getInstance().register(this, Zg6ghIr_retree.Event.fJcLXKJ_retree);
    }

    /**
     * 记录未过期的订阅
     */
    private void refreshItem(selbeTro.SettingsResponse.Token item) {
        // The item's field is multiplied by 1000 before it is compared with the clock value;
        // syncItems stores the same scaled value as expireTime. An item at or past the clock value
        // is kept, otherwise it is only logged.
        if (item.s5RLgA7_retree * 1000L >= bj44e32_retree_2.FJS4dKM_retree().Zx8yvd2_retree()) {
            // Removing before adding keeps one entry per item and moves it to the end, so
            // refreshing A in [A, B] gives [B, A].
            recentItems.remove(item);
            recentItems.add(item);
            Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + item.id);
        } else {
            Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + item.id);
        }
    }

    /**
     * 订阅订单回调
     */
    @Override
    public void onSubscriptionPurchased(String order) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));

        try {
            JSONObject json = new JSONObject(order);
            // A missing key makes getString throw, and the catch below drops the callback without
            // submitting anything.
            String item = json.getString(AJBW46h_retree.StringDecoder.decode(new byte[]{69, 67, 95, 6, 76, 87, 65, 120, 84}, ""));

            List<selbeTro.SettingsResponse.Token> items = null;
            if (valviNix.ConsentManager.getInstance().consentConfig != null) {
                if (valviNix.ConsentManager.getInstance().consentConfig.r8r24ct_retree != null) {
                    items = valviNix.ConsentManager.getInstance().consentConfig.r8r24ct_retree;
                }
            }
            // With no stored item list, the subscription is always sent to the server.
            if (items == null || items.size() == 0) {
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                submitOrder(json);
            } else {
                // Item known: it is submitted only when its scaled expiry is below the clock
                // value; an item that is still active is only refreshed in recentItems and no
                // request is sent.
                selbeTro.SettingsResponse.Token data = findItem(item);
                if (data == null) {
                    Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    submitOrder(json);
                } else {
                    if (data.s5RLgA7_retree * 1000L < bj44e32_retree_2.FJS4dKM_retree().Zx8yvd2_retree()) {
                        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        submitOrder(json);
                    } else {
                        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                        refreshItem(data);
                    }
                }
            }
            Logger.d(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + (items == null || items.size() == 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 内购订单回调
     */
    @Override
    public void onInAppPurchased(String data, String sign) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        submitPurchase(data, sign);
    }

    /**
     * 同步商品价格
     */
    @Override
    public void onSkuDetailsLoaded() {
        // Copies the field into a local so both lists are read from one config even if
        // refreshConfig replaces it meanwhile.
        selbeTro.ConfigResponse.Changes config = this.config;
        if (config == null) {
            return;
        }

        if (config.CmWn9oD_retree != null) {
            List<ProductItem> items = new LinkedList<>();
            // Entries whose price is empty are skipped, meaning only products that PlayBilling has
            // details for are reported; this list goes to sendEvents and the subscription list
            // below goes to sendLogs.
            for (selbeTro.ConfigResponse.Label item : config.CmWn9oD_retree) {
                String price = PlayBilling.getPrice(item.BhNrRRf_retree);
                if (TextUtils.isEmpty(price)) {
                    continue;
                }

                ProductItem q = new ProductItem();
                q.id = item.BhNrRRf_retree;
                q.P8r9eX8_retree = price;
                q.bJzSTdw_retree = PlayBilling.getTitle(item.BhNrRRf_retree);
                q.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                items.add(q);
            }
            fenviVan.TrackerManager.getInstance().sendEvents(items);
        }

        if (config.btwcAf8_retree != null) {
            List<ProductItem> items = new LinkedList<>();
            // The same build as above for the list that refreshConfig passes to querySkuDetails as
            // subsIds.
            for (selbeTro.ConfigResponse.Label item : config.btwcAf8_retree) {
                String price = PlayBilling.getPrice(item.BhNrRRf_retree);
                if (TextUtils.isEmpty(price)) {
                    continue;
                }

                ProductItem q = new ProductItem();
                q.id = item.BhNrRRf_retree;
                q.P8r9eX8_retree = price;
                q.bJzSTdw_retree = PlayBilling.getTitle(item.BhNrRRf_retree);
                q.type = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
                items.add(q);
            }
            fenviVan.TrackerManager.getInstance().sendLogs(items);
        }
    }

    /**
     * 处理事件
     */
    private void handleEvent(JalnoLia.JsonSession.State event) {
        // Only the QM3AYCg_retree session state triggers a refresh; every other state is ignored.
        switch (event) {
            case QM3AYCg_retree: {
                refreshConfig();
                break;
            }
        }
    }

    /**
     * 获取配置
     */
    private void refreshConfig() {
        selbeTro.ConfigResponse.Changes config = null;
        selbeTro.ConfigResponse.Wrapper data = valviNix.RemoteConfigManager.getInstance().getConfig();
        // this.config is replaced only when all three nested levels are non-null; otherwise the
        // old value stays and the local stays null, so querySkuDetails is skipped.
        if (data != null && data.J5mAwHm_retree != null && data.J5mAwHm_retree.VHqGg4X_retree != null) {
            config = data.J5mAwHm_retree.VHqGg4X_retree;
            this.config = config;
        }

        if (config != null) {
            String[] subsIds = null;
            if (config.btwcAf8_retree != null) {
                // Either id array stays null when its list is null, and querySkuDetails receives
                // that null.
                subsIds = new String[config.btwcAf8_retree.size()];
                for (int i = 0; i < config.btwcAf8_retree.size(); i++) {
                    selbeTro.ConfigResponse.Label item = config.btwcAf8_retree.get(i);
                    subsIds[i] = item.BhNrRRf_retree;
                }
            }

            String[] iapIds = null;
            if (config.CmWn9oD_retree != null) {
                iapIds = new String[config.CmWn9oD_retree.size()];
                for (int i = 0; i < config.CmWn9oD_retree.size(); i++) {
                    selbeTro.ConfigResponse.Label item = config.CmWn9oD_retree.get(i);
                    iapIds[i] = item.BhNrRRf_retree;
                }
            }

            // The pay id must be set before the detail query starts.
            PlayBilling.setPayId(valviNix.UserState.getInstance().getConfig().HUazIkz_retree);
            PlayBilling.querySkuDetails(iapIds, subsIds);
        }
        // Purchases are queried and pending receipts resent even when no config arrived.
        PlayBilling.queryPurchases();

        retryPending();
    }

    /**
     * 提交订阅支付
     */
    private void submitOrder(JSONObject order) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // One tracking event fires before the send and another below only when sendMessage returns
        // true.
        AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 1, true);

        PurchaseRequest request = new PurchaseRequest();
        ((PurchaseRequest.Body) request.data).orderId = order.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
        ((PurchaseRequest.Body) request.data).packageName = order.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
        ((PurchaseRequest.Body) request.data).Tyejkgb_retree = order.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
        ((PurchaseRequest.Body) request.data).znzihGR_retree = order.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
        // optString defaults each field to an empty string, so a key missing from the order is
        // sent as empty rather than failing.
        if (JalnoLia.SocketClient.getInstance().sendMessage(request)) {
            AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * 提交内购支付
     */
    private void submitPurchase(String data, String sign) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 1, true);

        ReceiptRequest request = new ReceiptRequest();
        ((ReceiptRequest.Body) request.data).f5P7tls_retree = data;
        ((ReceiptRequest.Body) request.data).tbe7bbT_retree = sign;
        ((ReceiptRequest.Body) request.data).packageName = AppHolder.getContext().getPackageName();
        // The request is stored before it is sent, so it stays pending even if the send fails.
        // Data that is not valid JSON or has an empty order id is still sent but never kept for
        // retry.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String orderId = jsonObject.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
            if (!TextUtils.isEmpty(orderId)) {
                pendingRequests.put(orderId, request);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (JalnoLia.SocketClient.getInstance().sendMessage(request)) {
            AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 1, true);
        }
    }

    /**
     * 查找订阅
     */
    selbeTro.SettingsResponse.Token findItem(String id) {
        // Reads the same list as onSubscriptionPurchased and syncItems; null or empty gives null.
        List<selbeTro.SettingsResponse.Token> items = null;
        if (valviNix.ConsentManager.getInstance().consentConfig != null) {
            if (valviNix.ConsentManager.getInstance().consentConfig.r8r24ct_retree != null) {
                items = valviNix.ConsentManager.getInstance().consentConfig.r8r24ct_retree;
            }
        }

        if (items == null || items.size() == 0) {
            return null;
        }

        // Linear scan returning the first item whose id matches; TextUtils.equals treats two nulls
        // as equal.
        for (selbeTro.SettingsResponse.Token item : items) {
            if (TextUtils.equals(item.id, id)) {
                return item;
            }
        }

        return null;
    }

    public void init() {
    }

    /**
     * 事件回调
     *
     * @param eventId 事件
     * @param obj     数据
     */
    @Override
    public void onEvent(Zg6ghIr_retree.Event eventId, Object obj) {
        // obj is cast to the type each event is expected to carry, so a publisher passing any
        // other type throws ClassCastException here.
        switch (eventId) {
            case OCxm8L6_retree: {
                handleEvent((JalnoLia.JsonSession.State) obj);
                break;
            }
            case fJcLXKJ_retree: {
                syncItems();
                break;
            }
            case xM0UHLC_retree: {
                dispatchResponse((TltmmMg_retree.Message) obj);
                break;
            }
        }
    }

    /**
     * 同步订阅状态
     */
    private void syncItems() {
        // A null list stops here, so neither tracker call runs and the consumed-order file is left
        // unchanged.
        List<selbeTro.SettingsResponse.Token> items = null;
        if (valviNix.ConsentManager.getInstance().consentConfig != null) {
            if (valviNix.ConsentManager.getInstance().consentConfig.r8r24ct_retree != null) {
                items = valviNix.ConsentManager.getInstance().consentConfig.r8r24ct_retree;
            }
        }
        if (items == null) {
            return;
        }

        if (lanveFen.Logger.getDebug()) {
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + GsonHolder.getGson().toJson(items));
        }
        List<SubscriptionItem> expiredList = new LinkedList<>();
        List<com.appsflyer.OrderItem> iaps = new LinkedList<>();
        HashSet<String> consumedOrders = loadConsumedOrders();
        Set<String> newOrders = new HashSet<>();
        for (selbeTro.SettingsResponse.Token item : items) {
            // Subscriptions are reported with their scaled expiry and kept in recentItems; any
            // other item is treated as a one-time purchase identified by its order id.
            if (PlayBilling.isSubscription(item.id)) {
                SubscriptionItem data = new SubscriptionItem();
                data.id = item.id;
                data.expireTime = item.s5RLgA7_retree * 1000L;
                expiredList.add(data);

                refreshItem(item);
            } else {
                newOrders.add(item.aic0pND_retree);
                // Orders already marked consumed are not reported again.
                if (!consumedOrders.contains(item.aic0pND_retree)) {
                    com.appsflyer.OrderItem iap = new com.appsflyer.OrderItem();
                    iap.id = item.id;
                    iap.orderId = item.aic0pND_retree;
                    iaps.add(iap);
                }
            }
        }

        // 只保留仍在列表中的已消耗订单
        Iterator<String> it = consumedOrders.iterator();
        // Example: consumed {o1, o2} and current orders {o2, o3} leave {o2} on file, while o3 is
        // reported as unconsumed.
        while (it.hasNext()) {
            String q = it.next();
            if (!newOrders.contains(q)) {
                it.remove();
            }
        }
        saveConsumedOrders(consumedOrders);

        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        fenviVan.TrackerManager.getInstance().sendPurchases(iaps);
        fenviVan.TrackerManager.getInstance().sendRequests(expiredList);
    }

    /**
     * 处理订单回调
     */
    private void dispatchResponse(TltmmMg_retree.Message data) {
        // Routes by comparing data.type with four decoded keys; a type matching none of them is
        // ignored.
        String type = data.type;
        if (type.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            probeResponse(data);
        } else if (type.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            handleStatusResponse(data);
        } else if (type.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            removeExpired(data.rawText);
        } else if (type.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            handleConsumeResponse(data);
        }
    }

    private void probeResponse(TltmmMg_retree.Message data) {
        try {
            JSONObject json = new JSONObject(data.rawText);
            json.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        } catch (JSONException e) {
        }
    }


    /**
     * Exceptions, including malformed JSON, are swallowed. Only status 0 fires a tracking event;
     * any other status is just logged. A top-level message field is logged when the result object
     * is absent.
     */
    private void handleStatusResponse(TltmmMg_retree.Message data) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject json = new JSONObject(data.rawText);
            if (json.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                JSONObject res = json.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                if (res.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                    int status = res.getInt(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + status);
                    switch (status) {
                        case 0:
                            AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 1, true);
                            break;
                        default:
                            break;
                    }
                }
            } else if (json.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                String msg = json.getString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + msg);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Statuses 200 and -1 both remove the pending receipt for the returned id, 200 also firing a
     * tracking event; any other status leaves it in pendingRequests for retryPending to send
     * again.
     */
    private void handleConsumeResponse(TltmmMg_retree.Message data) {
        Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject json = new JSONObject(data.rawText);
            if (json.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                JSONObject res = json.getJSONObject(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                if (res.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                    int status = res.getInt(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                    switch (status) {
                        case 200:
                            AdTracker.trackEventWithValue(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), 1, true);
                            String id = res.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
                            if (!TextUtils.isEmpty(id)) {
                                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + status);
                                pendingRequests.remove(id);
                            }
                            break;
                        case -1:
                            // id was declared in the 200 branch; switch cases share one scope, so
                            // this branch assigns it instead of declaring it.
                            id = res.optString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
                            if (!TextUtils.isEmpty(id)) {
                                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + status);
                                pendingRequests.remove(id);
                            }
                            break;
                        default:
                            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + status);
                            break;
                    }
                }
            } else if (json.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                String msg = json.getString(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
                Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + msg);
            }
        } catch (Exception e) {
        }
    }

    private void retryPending() {
        // Nothing to resend when the map is empty.
        if (pendingRequests == null || pendingRequests.isEmpty()) {
            return;
        }
        // Iterates over a copy because submitPurchase puts into pendingRequests, which would break
        // iteration over the live map. Each entry is removed first and then added back by
        // submitPurchase under the order id parsed from its data.
        Map<String, ReceiptRequest> iterator = new HashMap<>(this.pendingRequests);
        for (Map.Entry<String, ReceiptRequest> entry : iterator.entrySet()) {
            pendingRequests.remove(entry.getKey());
            ReceiptRequest request = entry.getValue();
            Log.v(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            submitPurchase(((ReceiptRequest.Body) request.data).f5P7tls_retree, ((ReceiptRequest.Body) request.data).tbe7bbT_retree);
        }
    }

    private void loadPending() {
        try {
            // Loaded entries are merged into the map, so receipts added since the last save are
            // kept; with duplicate keys the loaded entry wins.
            String json = lanveFen.CommonUtils.loadFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), true);
            if (!TextUtils.isEmpty(json)) {
                Map<String, ReceiptRequest> map = GsonHolder.getGson().fromJson(json, new TypeToken<HashMap<String, ReceiptRequest>>() {
                }.getType());
                if (map != null && !map.isEmpty()) {
                    pendingRequests.putAll(map);
                }
            }
        } catch (Exception e) {

        }
    }

    private void savePending() {
        try {
            if (pendingRequests != null) {
                // Gson writes an empty map as {}, so the file is rewritten on every pause and the
                // in-memory map is cleared only after the write succeeds; a thrown write keeps the
                // entries in memory.
                String json = GsonHolder.getGson().toJson(pendingRequests);
                if (!TextUtils.isEmpty(json)) {
                    lanveFen.CommonUtils.saveFile(AppHolder.getContext(), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), json, true);
                    pendingRequests.clear();
                }
            }
        } catch (Exception e) {
        }
    }


    private void removeExpired(String msg) {
        boolean changed = false;

        try {
            // A message that contains the checked key stops here without pruning; a message that
            // is not JSON falls through and pruning runs.
            JSONObject json = new JSONObject(msg);
            if (json.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                return;
            }
        } catch (JSONException e) {
        }

        Iterator<selbeTro.SettingsResponse.Token> iterator = recentItems.iterator();
        while (iterator.hasNext()) {
            selbeTro.SettingsResponse.Token item = iterator.next();
            // Drops items whose scaled expiry is below the clock value, the opposite of
            // refreshItem's keep test.
            if (item.s5RLgA7_retree * 1000L < bj44e32_retree_2.FJS4dKM_retree().Zx8yvd2_retree()) {
                iterator.remove();
                changed = true;
            }
        }

        // Purchases are queried again only when at least one item was removed.
        if (changed) {
            PlayBilling.queryPurchases();
        }
    }

    public boolean isBillingInitSuccess() {
        return PlayBilling.isBillingInitSuccess();
    }

    public void onResume(Activity activity) {
        // Restores receipts saved in onPause so that the next retryPending resends them.
        loadPending();
    }

    public void onPause(Activity activity) {
        savePending();
    }

    @Override
    public void onPurchaseResult(int responseCode) {
    }
}
