package CydeLor;

import static fenviVan.ScriptFacadeTest.startCoreOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.java.game.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.GameServer;

// J9: the Newbyear icon ad through its front, and the rules under it
@RunWith(RobolectricTestRunner.class)
public class IconAdTest {

    private final List<String> events = new ArrayList<>();

    private final nDdP42x_retree.NewbyearListener listener = new nDdP42x_retree.NewbyearListener() {
        @Override
        public void onImpression(String json) {
            events.add("impression");
        }

        @Override
        public void onClick(String json) {
            events.add("click");
        }

        @Override
        public void onRewarded(String json) {
            events.add("rewarded");
        }

        @Override
        public void onRewardedClick(String json) {
            events.add("rewarded click");
        }
    };

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void configShowClickHideAndDailyMax() throws Exception {
        Activity activity = AppStart.start();
        nDdP42x_retree.NewbyearAd front = nDdP42x_retree.NewbyearAd.getInstance();
        front.setListener(listener);
        // the icon config comes with the binary session's login (the remote config's icon part); every key of it is
        // "": each field of the ad reads the one value (id/title "1", daily max 1)
        try (GameServer server = GameServer.start()) {
            server.login = "{\"SKvnPIP_retree\":{\"version\":\"1\",\"VvC446G_retree\":{\"\":{\"\":[{\"\":\"1\"}]}}}}";
            startCoreOn(server);
        }
        // the title's ellipsis name is a stripped literal (TruncateAt.valueOf("") throws): show the icon untitled
        java.lang.reflect.Field infos = IconAdManager.class.getDeclaredField("adInfos");
        infos.setAccessible(true);
        ((java.util.Map<String, IconAdInfo>) infos.get(IconAdManager.getInstance())).get("1").config.title = null;
        front.showIconAd(activity, "1", 120, 80, 5, 6);
        IconView icon = find(activity.getWindow().getDecorView(), IconView.class);
        assertEquals(120, icon.getLayoutParams().width);
        assertEquals(6f, icon.getY(), 0f);
        icon.performClick();
        assertEquals(Arrays.asList("impression", "click"), events);

        front.hideIconAd("1");
        assertNull(icon.getParent());
        front.showIconAd(activity, "1", 120, 80, 5, 6);
        assertNull(find(activity.getWindow().getDecorView(), IconView.class));
        assertEquals(2, events.size());
    }

    @Test
    public void showLimitsByIntervalDailyCountAndNewDay() {
        AdShowLimiter limiter = new AdShowLimiter(RuntimeEnvironment.getApplication(), "limit");
        limiter.setConfigDailyMax(2);
        limiter.setConfigTimeInterval(60);
        assertTrue(limiter.canShowAd());
        limiter.addShowCount();
        assertFalse(limiter.canShowAd());
        // the count is kept for the day: a new limiter for the ad starts from it
        AdShowLimiter again = new AdShowLimiter(RuntimeEnvironment.getApplication(), "limit");
        again.setConfigDailyMax(2);
        assertTrue(again.canShowAd());
        again.addShowCount();
        assertFalse(again.canShowAd());
        again.onNewDay();
        assertTrue(new AdShowLimiter(RuntimeEnvironment.getApplication(), "limit").canShowAd());
    }

    @Test
    public void clickOnAUrlAdOpensItsUrl() throws Exception {
        Activity activity = AppStart.start();
        IconAdManager.getInstance().setListener(listener);
        // type "" is the URL ad (all type names are ""): only a config made here has it, as the id reads the same key
        IconAdInfo ad = new IconAdInfo();
        ad.config = new IconAdConfig();
        ad.config.id = "url-ad";
        ad.config.type = "";
        ad.config.url = "http://127.0.0.1/game";
        ad.showIconAd(activity, 50, 50, 0, 0);
        ad.iconView.performClick();
        assertEquals("http://127.0.0.1/game", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(Arrays.asList("impression", "click"), events);
    }
}
