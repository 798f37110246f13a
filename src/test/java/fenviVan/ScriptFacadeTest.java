package fenviVan;

import static IxveLia.BinarySessionTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;

import com.java.game.AppStart;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

import layaair.game.browser.ExportJavaFunction;

import offerwall.OfferWallProvider;

import com.android.installreferrer.api.InstallReferrerClient;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.ads.ServedAds;
import com.applovin.sdk.AppLovinSdk;
import com.appsflyer.GsonHolder;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameServer;

/** The game's script calls fenviVan.zalriNix_2 after a start from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class ScriptFacadeTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Both sockets take the hosts anew (each keeps the urls it made on its first connect). */
    private static void socketHosts(String url) throws Exception {
        f2YC9OV_retree.AppConfigStore.getInstance().setSocketHosts(url);
        Field binary = IxveLia.SocketConnector.class.getDeclaredField("serverUrls");
        binary.setAccessible(true);
        binary.set(IxveLia.SocketConnector.getInstance(), null);
        Field json = JalnoLia.SocketClient.class.getDeclaredField("endpoints");
        json.setAccessible(true);
        json.set(JalnoLia.SocketClient.getInstance(), null);
    }

    /** Points both sockets at the server and starts the core as the script's init does; waits for both logins. */
    public static void startCoreOn(GameServer server) throws Exception {
        socketHosts(server.url());
        SolriVel.SdkCore.getInstance().start();
        waitFor(() -> IxveLia.BinarySession.getInstance().isLoggedIn()
                && JalnoLia.JsonSession.getInstance().isLoggedIn());
    }

    // J1: a start from the manifest reaches every part the program starts by itself, and the script's calls find it.
    @Test
    public void aStartFromTheManifestReachesEveryPart() throws Exception {
        Activity game = AppStart.start();
        idle();
        // the Application: the app holder, the ads with their mediation, the net-optimisation switch, the referrer, Adjust
        assertSame(RuntimeEnvironment.getApplication(), com.appsflyer.AppHolder.getContext());
        assertTrue(AppLovinSdk.getInstance(game).initialized);
        assertSame(RuntimeEnvironment.getApplication(), NetOptCtrl.getInstance().application);
        InstallReferrerClient referrer = InstallReferrerClient.clients.get(InstallReferrerClient.clients.size() - 1);
        assertSame(RuntimeEnvironment.getApplication(), referrer.context.getApplicationContext());
        assertSame(RuntimeEnvironment.getApplication(), com.adjust.sdk.Adjust.config.context);
        // the game activity: the SDK attached to it, billing bound to it
        assertSame(game, ActivityTracker.getInstance().getActivity());
        assertTrue(zalriNix_2.isBillingInitSuccess());
    }

    // J4: the script's init stores mode and code, enables the bridge, takes the splash overlay away, resends what
    // the bridge refused before, and starts the core: both sessions connect and log in, the clock takes server time.
    @Test
    public void theScriptsInitOpensTheBridgeAndStartsTheCore() throws Exception {
        Activity game = AppStart.start();
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.enabled = false;
        assertFalse(TrackerManager.getInstance().sendToken("token-before-init"));
        ViewGroup content = game.findViewById(android.R.id.content);
        // the splash overlay goes on at a process's first resume: the test puts one on, as that resume does
        lanveFen.SplashOverlay.getInstance().attach(game, content);
        int overlays = content.getChildCount();
        int scripts = Cocos2dxJavascriptJavaBridge.evaluated.size();
        try (GameServer server = GameServer.start()) {
            server.clockOffsetSeconds = 3600;
            socketHosts(server.url());

            zalriNix_2.AJBW46h_retree("game", 1, "channel", "code-7");
            assertEquals(1, tracker.getMode());
            assertEquals("code-7", tracker.getCode());
            assertTrue(tracker.enabled);

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(overlays - 1, content.getChildCount());
            assertTrue(Cocos2dxJavascriptJavaBridge.evaluated.subList(scripts, Cocos2dxJavascriptJavaBridge.evaluated.size())
                    .stream().anyMatch(script -> script.contains("token-before-init")));

            waitFor(() -> IxveLia.BinarySession.getInstance().isLoggedIn()
                    && JalnoLia.JsonSession.getInstance().isLoggedIn());
            assertEquals(2, server.paths.size());
            long expected = System.currentTimeMillis() + 3600000;
            assertTrue(Math.abs(zalriNix_2.serverTimeMillisLong() - expected) < 5000);
        } finally {
            tracker.enabled = false;
        }
    }

    // J6's gate, which only the script's showInterstitialAd has: the consent options' percent, then the remote
    // config's interval since the last interstitial closed.
    @Test
    public void interstitialsPassThePercentAndTheInterval() throws Exception {
        AppStart.start();
        f2YC9OV_retree.AppConfigStore.getInstance().getAdConfig().put("", "unit-gate");
        com.appsflyer.AdSdkManager.updateAdUnitIds(true);
        idle();
        valviNix.ConsentManager consent = valviNix.ConsentManager.getInstance();
        selbeTro.SettingsResponse.Options options = consent.consentConfig;
        try {
            consent.consentConfig = GsonHolder.getGson().fromJson("{\"BbxjCCd_retree\":0}", selbeTro.SettingsResponse.Options.class);
            assertTrue(zalriNix_2.hasInterstitialAd("in"));
            zalriNix_2.showInterstitialAd("in");
            idle();
            assertNull(ServedAds.last(MaxInterstitialAd.class).showing());

            consent.consentConfig.BbxjCCd_retree = 100;
            zalriNix_2.showInterstitialAd("in");
            idle();
            MaxInterstitialAd shown = ServedAds.last(MaxInterstitialAd.class);
            assertEquals("in", shown.showing().getPlacement());
            shown.close();
            idle();

            valviNix.RemoteConfigManager.getInstance().applyResponse(GsonHolder.getGson().fromJson(
                    "{\"data\":{\"J5mAwHm_retree\":{\"ZgKv61U_retree\":{\"NFNjMBN_retree\":30}}}}", selbeTro.LoginResponse.class));
            assertTrue(zalriNix_2.hasInterstitialAd("in"));
            zalriNix_2.showInterstitialAd("in");
            idle();
            assertNull(ServedAds.last(MaxInterstitialAd.class).showing());
        } finally {
            f2YC9OV_retree.AppConfigStore.getInstance().getAdConfig().put("", "");
            consent.consentConfig = options;
            if (valviNix.RemoteConfigManager.getInstance().getConfig() != null) {
                valviNix.RemoteConfigManager.getInstance().getConfig().J5mAwHm_retree.ZgKv61U_retree = null;
            }
        }
    }

    // The script's ad calls reach the ads on the game activity: rewarded (J5), banner (J7), misc icons (J10), offer
    // wall and its callback form (J11).
    @Test
    public void theScriptsAdCallsReachTheAds() throws Exception {
        Activity game = AppStart.start();
        f2YC9OV_retree.AppConfigStore.getInstance().getAdConfig().put("", "unit-script");
        com.appsflyer.AdSdkManager.updateAdUnitIds(true);
        TeltaRio.OfferWall.getInstance().init(game.getApplication(),
                f2YC9OV_retree.AppConfigStore.getInstance().getAdConfig());
        idle();
        try {
            assertTrue(zalriNix_2.hasRewardedVideoAd("rv"));
            zalriNix_2.showRewardedVideoAd("rv");
            idle();
            assertEquals("rv", ServedAds.last(MaxRewardedAd.class).showing().getPlacement());
            ServedAds.last(MaxRewardedAd.class).close();

            zalriNix_2.showBannerAd(0);
            idle();
            MaxAdView banner = ServedAds.last(MaxAdView.class);
            assertSame(game.findViewById(android.R.id.content), banner.getParent());
            zalriNix_2.dismissBannerAd();
            idle();
            assertNull(banner.getParent());

            zalriNix_2.adFlyShowIconAd("{\"id\":3}", 1, 2, 3, 4, false);
            idle();
            assertTrue(MediationMiscSdk.calls.get(MediationMiscSdk.calls.size() - 1).startsWith("adFlyShowIconAd"));

            zalriNix_2.openOfferWall("", true);
            idle();
            assertSame(game, OfferWallProvider.shownOn);
            OfferWallProvider.close();

            Object callback = new Object(); // the callback form answers the script with the balance once closed
            zalriNix_2.AJBW46h_retree("", "", callback);
            idle();
            assertSame(game, OfferWallProvider.shownOn);
            OfferWallProvider.close();
            ExportJavaFunction.Callback answer = ExportJavaFunction.callbacks.get(ExportJavaFunction.callbacks.size() - 1);
            assertSame(callback, answer.target);
            assertTrue(String.valueOf(answer.value).matches("\\d+"));
        } finally {
            f2YC9OV_retree.AppConfigStore.getInstance().getAdConfig().put("", "");
        }
    }

    // J23: device actions from the script.
    @Test
    public void deviceActionsFromTheScript() throws Exception {
        Activity game = AppStart.start();
        Vibrator vibrator = game.getSystemService(Vibrator.class);

        zalriNix_2.vibrateOneShot(200, 80);
        idle();
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        zalriNix_2.vibrateCancel();
        idle();
        assertFalse(shadowOf(vibrator).isVibrating());

        zalriNix_2.openWebPage("https://example.org/page");
        idle();
        assertEquals("https://example.org/page", shadowOf(game).getNextStartedActivity().getDataString());
        zalriNix_2.openAppInPlay("com.other.app");
        idle();
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().endsWith("com.other.app"));

        assertTrue(zalriNix_2.checkAppInstalled(game.getPackageName()));
        assertFalse(zalriNix_2.checkAppInstalled("com.missing.app"));
    }

    // J24: device and id queries from the script, and their callback forms (LayaAir).
    @Test
    public void deviceQueriesFromTheScript() throws Exception {
        AppStart.start();
        assertTrue(zalriNix_2.isNetworkAvailable());
        assertEquals(Locale.getDefault().getCountry(), zalriNix_2.countryCode());

        long serverSeconds = System.currentTimeMillis() / 1000 - 7200;
        galsafen.bj44e32_retree_2.FJS4dKM_retree().setServerTime((int) serverSeconds);
        assertTrue(Math.abs(zalriNix_2.serverTimeMillisLong() - serverSeconds * 1000) < 2000);

        // the IP country comes with the login
        Field login = valviNix.UserState.class.getDeclaredField("config");
        login.setAccessible(true);
        Object before = login.get(valviNix.UserState.getInstance());
        try {
            login.set(valviNix.UserState.getInstance(), null);
            assertEquals("", zalriNix_2.ipCountryCode());
            valviNix.UserState.getInstance().setConfig(GsonHolder.getGson().fromJson("{\"country\":\"DE\"}",
                    selbeTro.LoginResponse.Data.class));
            assertEquals("DE", zalriNix_2.ipCountryCode());
        } finally {
            login.set(valviNix.UserState.getInstance(), before);
        }

        // the remote config's values by key (J19's script side)
        valviNix.RemoteConfigManager.getInstance().applyResponse(GsonHolder.getGson().fromJson("{\"data\":"
                + "{\"J5mAwHm_retree\":{\"CJmhMqZ_retree\":{\"on\":1,\"rate\":2.5,\"name\":\"blue\"}}}}", selbeTro.LoginResponse.class));
        assertTrue(zalriNix_2.getEnableFunc("on"));
        assertFalse(zalriNix_2.getBooleanValue("off", false));
        assertEquals(2.5f, zalriNix_2.getNumberValue("rate", 0f), 0f);
        assertEquals("blue", zalriNix_2.getStringValue("name", ""));

        Object callback = new Object();
        zalriNix_2.JZEUQKA_retree(callback);
        zalriNix_2.JdiepJD_retree(callback);
        int n = ExportJavaFunction.callbacks.size();
        assertSame(callback, ExportJavaFunction.callbacks.get(n - 2).target);
        assertEquals(Locale.getDefault().getCountry(), ExportJavaFunction.callbacks.get(n - 2).value);
        assertEquals(true, ExportJavaFunction.callbacks.get(n - 1).value);
    }
}
