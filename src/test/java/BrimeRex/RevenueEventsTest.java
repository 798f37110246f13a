package BrimeRex;

import static org.junit.Assert.assertEquals;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevenueEventsTest {
    @Test
    public void adRevenueGoesToFacebookAndFirebase() throws Exception {
        String revenue = new JSONObject().put("", 0.5).toString();
        AppEventsLogger.events.clear();
        FirebaseAnalytics.events.clear();
        DalroDex.AdRevenueTracker.getInstance().trackRevenue(revenue);
        FacebookRevenueTracker.getInstance().trackRevenue(revenue);
        assertEquals(1, AppEventsLogger.events.size());
        assertEquals(0.5f * 7.85f, AppEventsLogger.events.get(0).valueToSum, 0);
        assertEquals(1, FirebaseAnalytics.events.size());
        assertEquals("0.5", String.valueOf(FirebaseAnalytics.events.get(0).params.get("")));
    }
}
