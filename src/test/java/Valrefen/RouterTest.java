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
    private AL9qYTm_retree_2 won;
    private int failures;

    private final zalriNix_2.ValteVio_2 listener = new zalriNix_2.ValteVio_2() {
        @Override
        public void AJBW46h_retree(AL9qYTm_retree_2 connection, Response response) {
            won = connection;
        }

        @Override
        public void t6zfYS5_retree() {
            failures++;
        }
    };

    @Test
    public void raceFailsWhenAllHostsFailThenBestWeightedHostIsTriedFirst() throws Exception {
        AppStart.start();
        underStrippedNames();
        zalriNix_2 router = new zalriNix_2();
        router.AJBW46h_retree(new String[]{deadHost(), deadHost()}, listener);
        waitFor(() -> failures == 1);

        try (GameServer server = GameServer.start()) {
            String weighted = deadHost();
            router.PTc2ydO_retree(weighted).OG3bmvn_retree(5);
            router.AJBW46h_retree(new String[]{server.url(), weighted}, listener);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertNull(won);
            assertTrue(server.paths.isEmpty());

            waitFor(() -> won != null);
            assertEquals(server.url(), won.getUrl());
            assertEquals(1, failures);
            assertEquals(2, router.Rrd6Bnd_retree(server.url()));
            String stored = lanveFen.CommonUtils.getByKey(com.appsflyer.AppHolder.getContext(), "", "");
            assertEquals(2, new JSONObject(stored).getJSONArray(server.url()).getInt(0));
            won.recycle();
        }
    }
}
