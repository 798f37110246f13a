package com.appsflyer.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.java.game.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import offerwall.OfferWallProvider;

/** The ads as the game's script drives them (AdsManager's public methods) and what comes back to the script. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final List<String> toScript = new ArrayList<>();
    private ActivityController<? extends Activity> opened;
    private Activity game;

    @Before
    public void start() throws Exception {
        ServedAds.revenue = null;
        opened = AppStart.launch();
        game = opened.get();
        // The ad units arrive (the formal-user switch): every key of the ad config is "", so one value is every unit.
        f2YC9OV_retree.AppConfigStore.getInstance().getAdConfig().put("", "unit-1");
        com.appsflyer.AdSdkManager.updateAdUnitIds(true);
        idle();
        // What the script's init does: the bridge is enabled; the test listens where the script would.
        fenviVan.ActivityTracker.getInstance().enabled = true;
        fenviVan.TrackerManager.getInstance().setDelegate((fenviVan.Tracker) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{fenviVan.Tracker.class}, (proxy, method, args) -> {
                    // the revenue JSON (GwGvx4f_retree) goes with every ad event: kept when revenue is paid (J12)
                    if (!method.getName().equals("sendName") || ServedAds.revenue != null) {
                        toScript.add(method.getName() + (args == null ? "" : " " + args[0]));
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
    }

    @After
    public void restore() {
        f2YC9OV_retree.AppConfigStore.getInstance().getAdConfig().put("", "");
        ServedAds.revenue = null;
        fenviVan.ActivityTracker.getInstance().enabled = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedVideoRewardsAndClosesToTheScript() {
        AdsManager ads = AdsManager.getInstance();
        assertTrue(ads.hasRewardedVideo("rv"));
        ads.showRewardedVideo("rv");
        idle();
        MaxRewardedAd ad = ServedAds.last(MaxRewardedAd.class);
        assertEquals("unit-1", ad.adUnitId);
        assertEquals("rv", ad.showing().getPlacement());
        ad.watch();
        ad.click();
        ad.close();
        idle();
        assertEquals(Arrays.asList("logEvent rv", "trackEvent rv", "trackScreen rv",
                "onRewardedVideoAdClosed rv"), toScript);
        assertTrue("the next ad is loaded", ads.hasRewardedVideo("rv"));
    }

    @Test
    public void withoutRewardedVideoAnInterstitialRewards() {
        AdsManager ads = AdsManager.getInstance();
        ServedAds.last(MaxRewardedAd.class).showAd("other");   // the rewarded ad is used up
        idle();
        ServedAds.last(MaxRewardedAd.class).close();
        toScript.clear();
        ads.showRewardedVideo("rv");
        idle();
        MaxInterstitialAd shown = ServedAds.last(MaxInterstitialAd.class);
        assertEquals("rv", shown.showing().getPlacement());
        shown.close();
        idle();
        assertEquals(Arrays.asList("trackRevenue rv", "trackScreen rv", "onRewardedVideoAdClosed rv",
                "trackPurchase rv"), toScript);
    }

    @Test
    public void interstitialShowsClicksAndClosesToTheScript() {
        AdsManager ads = AdsManager.getInstance();
        long closedBefore = zalriNix.AdsBridge.getInstance().getLastInterstitialClosedTime();
        assertTrue(ads.hasInterstitialAd("in"));
        ads.showInterstitialAd("in");
        idle();
        MaxInterstitialAd ad = ServedAds.last(MaxInterstitialAd.class);
        ad.click();
        ad.close();
        idle();
        assertEquals(Arrays.asList("trackRevenue in", "onInterstitialAdClicked in", "trackPurchase in"), toScript);
        assertTrue("the close time the interval gate reads", zalriNix.AdsBridge.getInstance().getLastInterstitialClosedTime() > closedBefore);
    }

    @Test
    public void bannerShowsAtTheBottomAndHides() throws Exception {
        AdsManager ads = AdsManager.getInstance();
        ads.showBannerAd(0);
        MaxAdView banner = ServedAds.last(MaxAdView.class);
        ViewGroup content = game.findViewById(android.R.id.content);
        assertSame(content, banner.getParent());
        assertEquals(content.getChildCount() - 1, content.indexOfChild(banner));
        banner.click();
        assertEquals(Arrays.asList("trackUninstall "), toScript);
        ads.hideBannerAd();
        assertNull(banner.getParent());
        assertFalse(banner.autoRefresh);
        ads.showBannerAd(0);
        assertSame(content, banner.getParent());
        // the game activity is made again: the banner shown on it is a new one, the old one destroyed
        opened.pause().stop().destroy();
        Activity next = AppStart.start();
        ads.showBannerAd(0);
        assertSame(next.findViewById(android.R.id.content), ServedAds.last(MaxAdView.class).getParent());
        assertTrue(banner.destroyed);
    }

    @Test
    public void bannerTakesANewUnitOnUpdate() {
        MaxAdView old = ServedAds.last(MaxAdView.class);
        MaxBannerManager.getInstance().updateAdUnitId("unit-2");
        idle();
        assertTrue("the dropped banner is destroyed", old.destroyed);
        MaxAdView banner = ServedAds.last(MaxAdView.class);
        assertEquals("unit-2", banner.adUnitId);
        assertEquals(1, banner.loads);
        AdsManager.getInstance().showBannerAd(0);
        assertSame(game.findViewById(android.R.id.content), banner.getParent());
        MaxBannerManager.getInstance().updateAdUnitId("unit-1");
        idle();
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBackAndIsFetchedAgain() {
        AppsFlyerAppOpenAd.getInstance().setUnitId("unit-open");    // as the start sets the configured unit
        idle();
        assertEquals("unit-open", AppOpenAd.loads.get(AppOpenAd.loads.size() - 1));
        opened.pause().stop();                                      // the app goes to the background
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        opened.restart().resume();                                  // and the user brings it back
        AppOpenAd shown = AppOpenAd.shown.get(AppOpenAd.shown.size() - 1);
        assertSame(game, shown.shownIn);
        int loads = AppOpenAd.loads.size();
        shown.dismiss();
        idle();
        assertEquals(loads + 1, AppOpenAd.loads.size());
    }

    @Test
    public void miscIconAdsGoToTheMediationSdkAndGSpaceToTheScript() {
        AdsManager ads = AdsManager.getInstance();
        ads.okSpinLoadIconAd("spin");
        ads.flatAdsShowIconAd("{\"id\":1}", 1, 2, 3, 4);
        ads.mediationHideIconAd("{\"id\":2}");
        ads.okSpinConsumeGSpaceOrder("order-9");
        List<String> calls = MediationMiscSdk.calls;
        assertEquals(Arrays.asList("okSpinLoadIconAd spin", "flatAdsShowIconAd TestActivity {\"id\":1} 1 2 3 4",
                "mediationHideIconAd {\"id\":2}", "okSpinConsumeGSpaceOrder order-9"),
                calls.subList(calls.size() - 4, calls.size()));
        MediationMiscSdk.gSpaceListener.onGSpaceEvent("{\"order\":\"order-9\"}");
        assertEquals(Arrays.asList("sendAdRevenue {\"order\":\"order-9\"}"), toScript);
    }

    @Test
    public void offerWallAnswersTheScript() {
        TeltaRio.OfferWall.getInstance().init(game.getApplication(),
                f2YC9OV_retree.AppConfigStore.getInstance().getAdConfig());   // started with its project id and key
        AdsManager ads = AdsManager.getInstance();
        ads.openOfferWall("", true);
        assertSame(game, OfferWallProvider.shownOn);
        OfferWallProvider.earn(30);
        ads.queryCurrencyBalance("");
        OfferWallProvider.close();
        assertEquals(2, toScript.size());
        assertEquals(toScript.get(0), toScript.get(1));
        assertTrue(toScript.get(0).startsWith("sendUninstallToken "));
    }

    @Test
    public void paidRevenueIsLoggedAndReachesTheScript() {
        ServedAds.revenue = 0.05;
        int logged = com.appsflyer.EventAgent.calls.size();
        AdsManager.getInstance().showInterstitialAd("in");
        idle();
        // the revenue JSON: every key is "", so it comes out as {"":""} (and the revenue trackers can't read it)
        assertEquals(Arrays.asList("trackRevenue in", "sendName {\"\":\"\"}", "sendName {\"\":\"\"}"),
                toScript);
        List<com.appsflyer.EventAgent.Call> calls = com.appsflyer.EventAgent.calls;
        assertEquals("AppLovin", calls.get(calls.size() - 1).value);
        assertEquals(logged + 2, calls.size());     // displayed and paid
    }
}
