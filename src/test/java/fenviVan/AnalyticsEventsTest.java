package fenviVan;

import static org.junit.Assert.assertEquals;

import com.appsflyer.EventAgent;
import com.java.game.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {
    @Test
    public void scriptEventsReachTheAnalyticsSdk() throws Exception {
        AppStart.start();
        EventAgent.calls.clear();
        zalriNix_2.onEvent("level_start");
        zalriNix_2.onEventMap("shop", "{\"item\":\"sword\"}");
        zalriNix_2.onEventValue("battle", "{\"mode\":\"pvp\"}", 42);
        zalriNix_2.reportError("boom");
        ShadowLooper.idleMainLooper();
        List<String> seen = new ArrayList<>();
        synchronized (EventAgent.calls) {
            for (EventAgent.Call call : EventAgent.calls) {
                seen.add(call.name + " " + call.value + " " + call.duration);
            }
        }
        Collections.sort(seen);
        assertEquals("[battle {mode=pvp} 42, boom null 0, level_start null 0, shop {item=sword} 0]", seen.toString());
    }
}
