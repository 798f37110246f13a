package talraLix;

import static fenviVan.ScriptFacadeTest.startCoreOn;
import static IxveLia.BinarySessionTest.underStrippedNames;
import static IxveLia.BinarySessionTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.java.game.AppStart;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/**
 * J22: purchases through the core facade's billing members and the JSON socket's order list; the pending-verification
 * and subscription-expiry rules.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {
    private static final String CATALOGUE = "{\"CmWn9oD_retree\":[{\"id\":11,\"yJsngjC_retree\":{\"BhNrRRf_retree\":\"coins\"}}],"
            + "\"ygcLJKp_retree\":[{\"id\":12,\"yJsngjC_retree\":{\"BhNrRRf_retree\":\"vip\"}}]}";

    /** Logs the binary session in to the server (the connector keeps the hosts of an earlier start in this JVM). */
    private static void logIn(GameServer server) throws Exception {
        underStrippedNames();
        f2YC9OV_retree.AppConfigStore.getInstance().setSocketHosts(server.url());
        Field urls = IxveLia.SocketConnector.class.getDeclaredField("serverUrls");
        urls.setAccessible(true);
        urls.set(IxveLia.SocketConnector.getInstance(), null);
        com.appsflyer.AppHolder.isForeground = true;
        IxveLia.BinarySession.getInstance().connect();
        waitFor(IxveLia.BinarySession.getInstance()::isLoggedIn);
    }

    /** The bodies of the requests the server got that carry the field. */
    private static int requests(GameServer server, String field, String text) {
        int n = 0;
        synchronized (server.packages) {
            for (GameServer.Package p : server.packages) {
                n += p.body != null && p.body.contains("\"" + field + "\"") && p.body.contains(text) ? 1 : 0;
            }
        }
        return n;
    }

    private static boolean scripted(Predicate<String> test) {
        for (String script : Cocos2dxJavascriptJavaBridge.evaluated) {
            if (test.test(script)) {
                return true;
            }
        }
        return false;
    }

    private static BillingClient store() {
        return BillingClient.clients.get(BillingClient.clients.size() - 1);
    }

    @Test
    public void catalogueOrderSheetPaymentVerificationAndConsumeReachScriptAndServer() throws Exception {
        Activity game = AppStart.start();
        // what the game activity's tracker init and the script's init do: the script bridge on this activity, enabled
        fenviVan.TrackerManager.getInstance().setDelegate(new cyviLia.Cocos2dxJsBridge());
        fenviVan.ActivityTracker.getInstance().activity = game;
        fenviVan.ActivityTracker.getInstance().enabled = true;
        SolriVel.SdkCore sdk = SolriVel.SdkCore.getInstance();
        Cocos2dxJavascriptJavaBridge.evaluated.clear();
        try (GameServer server = GameServer.start()) {
            server.catalogue = CATALOGUE;
            logIn(server);

            // after login the catalogue is fetched, its SKUs' store details taken, and both price lists go to the script
            waitFor(() -> scripted(s -> s.contains("\"id\":\"coins\"") && s.contains("$0.99"))
                    && scripted(s -> s.contains("\"id\":\"vip\"") && s.contains("$0.99")));
            assertTrue(sdk.isBillingInitSuccess());

            // the script buys: an order for the catalogue item on the server, then the store's purchase sheet
            sdk.launchBillingFlow("vip");
            waitFor(() -> !store().flows.isEmpty());
            assertEquals(1, requests(server, "VaAVPpS_retree", "12"));
            assertEquals("vip", store().flows.get(0).getSkuDetails().getSku());

            // the user pays (the test's own call): acknowledged in the store, and sent to the server to verify
            Purchase paid = store().completePurchase("vip");
            waitFor(() -> store().acknowledged.contains(paid.getPurchaseToken())
                    && requests(server, "BwFkStF_retree", paid.getPurchaseToken()) == 1);
            // the server's push of the verified order reaches the script, which consumes it on the server
            JSONObject order = new JSONObject().put("BhNrRRf_retree", "vip").put("status", 1).put("id", 77)
                    .put("aic0pND_retree", paid.getOrderId()).put("f1DW0Ml_retree", paid.getOriginalJson());
            server.push("", new JSONObject().put("zNtEZGc_retree", new JSONArray().put(order)).toString());
            waitFor(() -> scripted(s -> s.contains("\"orderId\":\"77\"") && s.contains(paid.getOrderId())));
            sdk.consumeBillingIapPurchase("77");
            waitFor(() -> requests(server, "id", "{\"id\":77}") == 1);
        }
        waitFor(IxveLia.BinarySession.getInstance()::isDisconnected);
    }

    @Test
    public void theJsonSocketsOrderListReachesTheScriptThroughThePurchaseManager() throws Exception {
        AppStart.start();
        fenviVan.ActivityTracker.getInstance().enabled = true;
        try (GameServer server = GameServer.start()) {
            startCoreOn(server);
            // the server's list of the user's orders, typed (the type stripped to "" like the code's); the store's
            // subscription test is stripped too, so every order counts as a subscription
            server.pushTyped("", "{\"data\":{\"uHnCaiO_retree\":{\"r8r24ct_retree\":[{\"id\":\"vip\",\"s5RLgA7_retree\":1700000000}]}}}");
            waitFor(() -> scripted(s -> s.contains("{\"id\":\"vip\",\"expireTime\":1700000000000}")));
        }
        waitFor(JalnoLia.JsonSession.getInstance()::isDisconnected);
    }

    /** The push the binary socket hands to its handlers (route and body), as AnalyticsManager posts it. */
    private static void pushed(JSONObject body) {
        FKvnLUq_retree.RouteMessage event = new FKvnLUq_retree.RouteMessage();
        event.route = "";
        event.body = body.toString();
        XDru4lo_retree.EventBus.getInstance().post(XDru4lo_retree.Event.hXZjDoM_retree, event);
    }

    @SuppressWarnings("unchecked")
    private static Set<String> pending() {
        try {
            Field field = BillingHelper.class.getDeclaredField("pendingVerifications");
            field.setAccessible(true);
            return new TreeSet<>(((Map<String, ?>) field.get(BillingHelper.getInstance())).keySet());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void verificationsStayPendingUntilTheServerConfirmsThemAndAreResentAfterLogin() throws Exception {
        AppStart.start();
        BillingHelper helper = BillingHelper.getInstance();
        // three purchases to verify while offline (the receipt's order-id key is stripped to "", as in the code)
        helper.onInAppPurchased("{\"\":\"o-1\"}", "s1");
        helper.onInAppPurchased("{\"\":\"o-2\"}", "s2");
        helper.onInAppPurchased("{\"\":\"o-3\"}", "s3");
        assertEquals("[o-1, o-2, o-3]", pending().toString());

        // the server's pushes confirm o-2 (its receipt) and o-3 (in an order list): neither is pending any more
        pushed(new JSONObject().put("status", 3).put("OvZmpcR_retree", new JSONObject().put("mSR3CsW_retree",
                new JSONObject().put("f5P7tls_retree", "{\"\":\"o-2\"}"))));
        pushed(new JSONObject().put("zNtEZGc_retree", new JSONArray().put(new JSONObject().put("status", 3)
                .put("f1DW0Ml_retree", "{\"\":{\"\":\"o-3\"}}"))));
        assertEquals("[o-1]", pending().toString());

        // after login the catalogue comes and o-1 alone is sent again; the server's reply confirms it
        try (GameServer server = GameServer.start()) {
            server.catalogue = CATALOGUE;
            logIn(server);
            waitFor(() -> requests(server, "mSR3CsW_retree", "o-1") == 1);
            waitFor(() -> pending().isEmpty());
            assertEquals(0, requests(server, "mSR3CsW_retree", "o-2") + requests(server, "mSR3CsW_retree", "o-3"));
        }
        waitFor(IxveLia.BinarySession.getInstance()::isDisconnected);
    }

    @Test
    public void subscriptionsCountUntilTheServerClockPassesTheirExpiry() throws Exception {
        AppStart.start();
        BillingHelper helper = BillingHelper.getInstance();
        galsafen.bj44e32_retree_2 clock = galsafen.bj44e32_retree_2.FJS4dKM_retree();
        long now = clock.Zx8yvd2_retree();
        // the server's subscription list (its push route is stripped to "", like the order list's, so a push reaches
        // only the order-list handler: the test hands the list to its handler itself)
        Method list = BillingHelper.class.getDeclaredMethod("handlePurchaseList", String.class);
        list.setAccessible(true);
        list.invoke(helper, new JSONObject().put("zNtEZGc_retree", new JSONArray()
                .put(new JSONObject().put("BhNrRRf_retree", "vip-live").put("id", 1).put("jk6jyY8_retree", now + 3600000))
                .put(new JSONObject().put("BhNrRRf_retree", "vip-old").put("id", 2).put("jk6jyY8_retree", now - 3600000))).toString());
        try (GameServer server = GameServer.start()) {
            logIn(server);
            // a purchase update of the live subscription needs no verification; the expired one's goes to the server
            helper.onSubscriptionPurchased("{\"\":\"vip-live\"}");
            helper.onSubscriptionPurchased("{\"\":\"vip-old\"}");
            waitFor(() -> requests(server, "BwFkStF_retree", "vip-old") == 1);
            assertEquals(0, requests(server, "BwFkStF_retree", "vip-live"));
        }
        waitFor(IxveLia.BinarySession.getInstance()::isDisconnected);

        // on a kick the expired subscriptions are dropped and the store's purchases asked for again: none yet
        BillingClient store = store();
        int asked = store.historyQueries.size();
        XDru4lo_retree.EventBus.getInstance().post(XDru4lo_retree.Event.C9jk8Yo_retree, null);
        assertEquals(asked, store.historyQueries.size());
        try {
            clock.setServerTime((int) ((now + 2 * 3600000) / 1000));
            XDru4lo_retree.EventBus.getInstance().post(XDru4lo_retree.Event.C9jk8Yo_retree, null);
            waitFor(() -> store.historyQueries.size() > asked);
            int after = store.historyQueries.size();
            XDru4lo_retree.EventBus.getInstance().post(XDru4lo_retree.Event.C9jk8Yo_retree, null);
            assertEquals(after, store.historyQueries.size());
        } finally {
            clock.setServerTime((int) (System.currentTimeMillis() / 1000));
        }
    }
}
