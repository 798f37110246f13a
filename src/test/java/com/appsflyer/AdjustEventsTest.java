package com.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import obsaRel.TrackerStart;

@RunWith(RobolectricTestRunner.class)
public class AdjustEventsTest {
    @Before
    public void tokensFromTheRemoteConfig() throws Exception {
        TrackerStart.start(RuntimeEnvironment.getApplication());
        Map<String, String> tokens = new HashMap<>();
        tokens.put("level_5", "tok5");
        tokens.put("purchase", "tokp");
        AdjustHelper.setParameters(tokens);
        Adjust.events.clear();
    }

    @Test
    public void theStartStartsAdjustAndTrackedEventsGoToItUnderTheirTokens() {
        assertSame(RuntimeEnvironment.getApplication(), Adjust.config.context);
        obsaRel.AdTracker.trackEventWithValue("level_5", 1, true);
        assertTrue(AdjustHelper.trackEvent("purchase", 4.99, "USD", "order-1"));
        assertEquals(2, Adjust.events.size());
        assertEquals("tok5", Adjust.events.get(0).eventToken);
        AdjustEvent purchase = Adjust.events.get(1);
        assertEquals("tokp", purchase.eventToken);
        assertEquals(4.99, purchase.revenue, 0);
        assertEquals("USD", purchase.currency);
        assertEquals("order-1", purchase.orderId);
    }

    @Test
    public void unknownCodesAreDroppedAndRevenueNeedsACurrency() {
        assertFalse(AdjustHelper.trackEvent("level_6"));
        assertTrue(AdjustHelper.trackEvent("purchase", 4.99, "", ""));
        assertEquals(1, Adjust.events.size());
        assertNull(Adjust.events.get(0).revenue);
        assertNull(Adjust.events.get(0).orderId);
        AdjustHelper.setParameters((Map<String, String>) null);
        assertFalse(AdjustHelper.trackEvent("purchase"));
    }
}
