package TeltaRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.ContextWrapper;

import com.appsflyer.AppHolder;
import com.java.game.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import offerwall.OfferWallProvider;

// J11: the offer wall opened, its balance answered and its failures told through OfferWall
@RunWith(RobolectricTestRunner.class)
public class OfferWallTest {

    private final List<String> got = new ArrayList<>();

    private OfferWall startedWall() {
        OfferWall wall = OfferWall.getInstance();
        Map<String, String> extra = new HashMap<>();
        extra.put("", "project-7"); // project id and key are both read under the key ""
        wall.init(RuntimeEnvironment.getApplication(), extra);
        wall.setListener(new OfferWallListener() {
            @Override
            public void onSuccess(String success) {
                got.add("success " + success);
            }

            @Override
            public void onFailure(String failed) {
                got.add("failure " + failed);
            }
        });
        return wall;
    }

    @Test
    public void opensOnTheGameAndAnswersTheBalance() throws Exception {
        Activity activity = AppStart.start();
        OfferWall wall = startedWall();
        wall.openOfferWall("", true);
        assertSame(activity, OfferWallProvider.shownOn);
        assertEquals("project-7", OfferWallProvider.projectKey);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        OfferWallProvider.earn(5);
        OfferWallProvider.close();
        wall.queryCurrencyBalance("");
        assertEquals(Arrays.asList("success 5", "success 5"), got);
        wall.openOfferWall("another wall", true);
        assertNull(OfferWallProvider.shownOn);
    }

    @Test
    public void aLaterGameActivityShowsItsOwnLoading() throws Exception {
        ActivityController<? extends Activity> first = AppStart.launch();
        OfferWall wall = startedWall();
        wall.openOfferWall("", true);
        first.pause().stop().destroy();
        Activity second = AppStart.start();
        wall.openOfferWall("", true);
        assertSame(second, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void failuresReachTheListenerAndAnEmptyConfigStartsNothing() {
        OfferWallProvider.init(null, null, null);
        OfferWall.getInstance().init(RuntimeEnvironment.getApplication(), new HashMap<>());
        assertNull(OfferWallProvider.application);
        OfferWall wall = startedWall();
        AppHolder.setActivity(null);
        wall.openOfferWall("", false);
        assertEquals(1, got.size());
        assertEquals("failure", got.get(0).split(" ")[0]);
    }
}
