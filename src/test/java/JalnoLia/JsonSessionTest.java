package JalnoLia;

import static IxveLia.BinarySessionTest.underStrippedNames;
import static IxveLia.BinarySessionTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;

import com.java.game.AppStart;

import java.time.Duration;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** J18: the JSON socket's session and the server clock against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JsonSessionTest {

    private static boolean near(long expectedMillis) {
        return Math.abs(galsafen.bj44e32_retree_2.FJS4dKM_retree().Zx8yvd2_retree() - expectedMillis) < 5000;
    }

    @Test
    public void logsInDispatchesTypedRepliesSetsServerTimeAndReconnects() throws Exception {
        Activity activity = AppStart.start();
        underStrippedNames();
        final JsonSession session = JsonSession.getInstance();
        try (GameServer server = GameServer.start()) {
            server.clockOffsetSeconds = 3600;
            f2YC9OV_retree.AppConfigStore.getInstance().setSocketHosts(server.url());
            SocketClient.getInstance().setOverrideUrl("x");
            com.appsflyer.AppHolder.isForeground = true;
            ReconnectManager.getInstance().init();
            galsafen.bj44e32_retree_2.FJS4dKM_retree().init();
            session.connect();

            // the socket opens on the overridden url, sends the login as a typed message, and the reply logs in
            waitFor(session::isLoggedIn);
            assertEquals("/x", server.paths.get(0));
            JSONObject login = new JSONObject(server.texts.get(0));
            assertEquals(Build.MODEL, login.getJSONObject("data").getJSONObject("device").getString("model"));

            // each reply is dispatched to the clock, which takes the server's time
            assertTrue(near(System.currentTimeMillis() + 3600000));
            server.clockOffsetSeconds = 7200;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(galsafen.bj44e32_retree_2.SYNC_INTERVAL_MILLIS));
            waitFor(() -> near(System.currentTimeMillis() + 7200000));

            // dropped: the session reconnects and logs in again
            server.drop();
            waitFor(() -> server.paths.size() == 2 && session.isLoggedIn());

            // dropped while the game is paused: it stays down until the game comes to the foreground again
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
            server.drop();
            waitFor(session::isDisconnected);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertTrue(session.isDisconnected());
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
            waitFor(() -> server.paths.size() == 3 && session.isLoggedIn());
        }
        waitFor(session::isDisconnected);
    }
}
