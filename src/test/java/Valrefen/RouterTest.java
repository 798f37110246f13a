package Valrefen;

import static IxveLia.BinarySessionTest.deadHost;
import static IxveLia.BinarySessionTest.underStrippedNames;
import static IxveLia.BinarySessionTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.java.game.AppStart;

import okhttp3.Response;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

/** The router's host choice: a race that every host loses, then hosts one by one, best weighted first. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    private SocketConnection won;
    private int failures;

    private final Router.Listener listener = new Router.Listener() {
        @Override
        public void onSuccess(SocketConnection connection, Response response) {
            won = connection;
        }

        @Override
        public void onFailure() {
            failures++;
        }
    };

    @Test
    public void raceFailsWhenAllHostsFailThenBestWeightedHostIsTriedFirst() throws Exception {
        AppStart.start();
        underStrippedNames();
        Router router = new Router();
        router.start(new String[]{deadHost(), deadHost()}, listener);
        waitFor(() -> failures == 1);

        try (GameServer server = GameServer.start()) {
            String weighted = deadHost();
            router.recordItem(weighted).setWeight(5);
            router.start(new String[]{server.url(), weighted}, listener);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertNull(won);
            assertTrue(server.paths.isEmpty());

            waitFor(() -> won != null);
            assertEquals(server.url(), won.getUrl());
            assertEquals(1, failures);
            assertEquals(2, router.totalWeight(server.url()));
            String stored = lanveFen.CommonUtils.getByKey(com.appsflyer.AppHolder.getContext(), "", "");
            assertEquals(2, new JSONObject(stored).getJSONArray(server.url()).getInt(0));
            won.recycle();
        }
    }
}
