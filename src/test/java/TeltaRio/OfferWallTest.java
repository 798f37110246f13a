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

    private AJBW46h_retree_2 startedWall() {
        AJBW46h_retree_2 wall = AJBW46h_retree_2.EbSoXMT_retree();
        Map<String, String> extra = new HashMap<>();
        extra.put("", "project-7"); // project id and key are both read under the key ""
        wall.AJBW46h_retree(RuntimeEnvironment.getApplication(), extra);
        wall.AJBW46h_retree(new bj44e32_retree_2() {
            @Override
            public void ZqQuOKI_retree(String success) {
                got.add("success " + success);
            }

            @Override
            public void gbgahtI_retree(String failed) {
                got.add("failure " + failed);
            }
        });
        return wall;
    }

    @Test
    public void opensOnTheGameAndAnswersTheBalance() throws Exception {
        Activity activity = AppStart.start();
        AJBW46h_retree_2 wall = startedWall();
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
        AJBW46h_retree_2 wall = startedWall();
        wall.openOfferWall("", true);
        first.pause().stop().destroy();
        Activity second = AppStart.start();
        wall.openOfferWall("", true);
        assertSame(second, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void failuresReachTheListenerAndAnEmptyConfigStartsNothing() {
        OfferWallProvider.init(null, null, null);
        AJBW46h_retree_2.EbSoXMT_retree().AJBW46h_retree(RuntimeEnvironment.getApplication(), new HashMap<>());
        assertNull(OfferWallProvider.application);
        AJBW46h_retree_2 wall = startedWall();
        AppHolder.setActivity(null);
        wall.openOfferWall("", false);
        assertEquals(1, got.size());
        assertEquals("failure", got.get(0).split(" ")[0]);
    }
}
