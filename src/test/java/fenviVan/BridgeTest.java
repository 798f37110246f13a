package fenviVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.ads.ServedAds;
import com.applovin.sdk.AppLovinSdk;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.java.game.AppStart;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

/** The game activity attaches the SDK, and callbacks reach the script through the engine bridge. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    @After
    public void restore() {
        f2YC9OV_retree.AppConfigStore.getInstance().getAdConfig().put("", "");
        ActivityTracker.getInstance().enabled = false;
    }

    @Test
    public void theGameActivityAttachesTheSdkAndTheAds() throws Exception {
        // a fresh process: the splash overlay goes on the first resume only
        Field attached = ActivityTracker.class.getDeclaredField("iconsAttached");
        attached.setAccessible(true);
        attached.setBoolean(ActivityTracker.getInstance(), false);

        Activity game = AppStart.start();
        shadowOf(Looper.getMainLooper()).idle();

        ActivityTracker tracker = ActivityTracker.getInstance();
        assertSame(game, tracker.getActivity());
        assertTrue(tracker.initialized);
        assertTrue(AppLovinSdk.getInstance(game).initialized);
        assertTrue(MediationMiscSdk.calls.contains("init TestActivity"));
        ViewGroup content = game.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());      // the splash overlay

        // the ads are attached to the game activity: once the units come, they load there
        f2YC9OV_retree.AppConfigStore.getInstance().getAdConfig().put("", "unit-attach");
        com.appsflyer.AdSdkManager.updateAdUnitIds(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(game, ServedAds.last(MaxRewardedAd.class).activity);
        assertSame(game, ServedAds.last(MaxInterstitialAd.class).activity);
        assertSame(game, ServedAds.last(MaxAdView.class).getContext());
        assertTrue(ServedAds.last(MaxRewardedAd.class).isReady());
    }

    @Test
    public void callbacksBecomeScriptsAndRefusedValuesAreResentOnce() throws Exception {
        AppStart.start();
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.enabled = false;
        int before = Cocos2dxJavascriptJavaBridge.evaluated.size();
        TrackerManager toScript = TrackerManager.getInstance();
        assertFalse(toScript.sendToken("token-1"));
        toScript.logEvent("lost");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, Cocos2dxJavascriptJavaBridge.evaluated.size());

        tracker.enabled = true;     // the script's init
        toScript.sendPending();
        toScript.logEvent("{\"placement\":\"p\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // the script's target and function names are "" in this build: the script is the value itself
        List<String> scripts = Cocos2dxJavascriptJavaBridge.evaluated.subList(before, Cocos2dxJavascriptJavaBridge.evaluated.size());
        assertTrue(scripts.contains("token-1"));
        assertFalse(scripts.contains("lost"));
        assertEquals("{\"placement\":\"p\"}", scripts.get(scripts.size() - 1));

        // accepted on that resend: the next resend (the script's init again) does not send it again
        int resent = Cocos2dxJavascriptJavaBridge.evaluated.size();
        toScript.sendPending();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Cocos2dxJavascriptJavaBridge.evaluated.subList(resent, Cocos2dxJavascriptJavaBridge.evaluated.size()).contains("token-1"));
    }
}
