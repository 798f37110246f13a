package IxveLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;

import com.java.game.AppStart;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameServer;

/** J17: the binary socket's session against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BinarySessionTest {

    /** Idles the main looper (its clock runs on) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** A url where nothing listens. */
    public static String deadHost() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "ws://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /**
     * The routers read their weights as text under the stripped prefs key "", where the start stored a number
     * (obsaRel.AdTracker.init), so the test puts text there first.
     */
    public static void underStrippedNames() {
        lanveFen.CommonUtils.putAndCommitKey(RuntimeEnvironment.getApplication(), "", "");
    }

    private static int count(GameServer server, int type) {
        int n = 0;
        synchronized (server.packages) {
            for (GameServer.Package p : server.packages) {
                n += p.type == type ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void racesHostsLogsInRequestsTakesPushAndKickAndReconnects() throws Exception {
        AppStart.start();
        underStrippedNames();
        final List<String> pushes = new ArrayList<>();
        final List<String> kicks = new ArrayList<>();
        XDru4lo_retree.EventListener listener = (event, data) ->
                (event == XDru4lo_retree.Event.C9jk8Yo_retree ? kicks : pushes).add(((FKvnLUq_retree.RouteMessage) data).body);
        XDru4lo_retree.EventBus.getInstance().register(listener, XDru4lo_retree.Event.hXZjDoM_retree);
        XDru4lo_retree.EventBus.getInstance().register(listener, XDru4lo_retree.Event.C9jk8Yo_retree);
        final BinarySession session = BinarySession.getInstance();
        try (GameServer server = GameServer.start()) {
            f2YC9OV_retree.AppConfigStore.getInstance().setSocketHosts(deadHost(), server.url());
            SocketConnector.getInstance().serverUrls = null;
            com.appsflyer.AppHolder.isForeground = true;
            ReconnectManager.getInstance().init();
            session.connect();

            // the live host wins the race; handshake, ack, then the login request on a route
            waitFor(session::isLoggedIn);
            assertEquals(server.url(), SocketConnector.getInstance().getUrl());
            assertEquals(1, count(server, CytaRen.PackageCodec.TYPE_HANDSHAKE));
            assertEquals(1, count(server, CytaRen.PackageCodec.TYPE_HANDSHAKE_ACK));
            // (the login request; once logged in, the purchase manager's catalogue request may follow)
            assertTrue(count(server, CytaRen.PackageCodec.TYPE_DATA) >= 1);
            long started = BelleDor.ClientManager.getInstance().getSessionStartMillis();

            // a request through AnalyticsManager, and its reply by id
            final FKvnLUq_retree.RouteMessage[] reply = {null};
            valvoBex.Entry request = new valvoBex.Entry();
            request.id = 42;
            assertTrue(BelleDor.AnalyticsManager.getInstance().send("", request, result -> reply[0] = result));
            waitFor(() -> reply[0] != null);
            assertEquals(42, new JSONObject(reply[0].body).getJSONObject("data").getLong("id"));

            // heartbeats while connected
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            waitFor(() -> count(server, CytaRen.PackageCodec.TYPE_HEARTBEAT) > 0);
            // the session's start stays the moment its socket opened
            assertEquals(started, BelleDor.ClientManager.getInstance().getSessionStartMillis());

            // a push on a route reaches the bus
            server.push("", "{\"n\":7}");
            waitFor(() -> !pushes.isEmpty());
            assertEquals(7, new JSONObject(pushes.get(0)).getInt("n"));

            // kicked and dropped: the session reconnects (after the reconnect manager's first wait) and logs in again
            server.kick("bye");
            waitFor(() -> count(server, CytaRen.PackageCodec.TYPE_HANDSHAKE) == 2 && session.isLoggedIn());
            assertEquals("[bye]", kicks.toString());

            // Android takes the network away (telling the app's callbacks) and the session drops: it stays down
            // until the network comes back
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkInfo info = cm.getActiveNetworkInfo();
            Network network = cm.getActiveNetwork();
            shadowOf(cm).setActiveNetworkInfo(null);
            shadowOf(cm).getNetworkCallbacks().forEach(callback -> callback.onLost(network));
            server.drop();
            waitFor(session::isDisconnected);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertTrue(session.isDisconnected());
            shadowOf(cm).setActiveNetworkInfo(info);
            shadowOf(cm).getNetworkCallbacks().forEach(callback -> callback.onAvailable(network));
            waitFor(() -> count(server, CytaRen.PackageCodec.TYPE_HANDSHAKE) == 3 && session.isLoggedIn());
        }
        waitFor(session::isDisconnected);
    }
}
