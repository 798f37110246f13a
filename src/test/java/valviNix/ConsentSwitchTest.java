package valviNix;

import static IxveLia.BinarySessionTest.waitFor;
import static fenviVan.ScriptFacadeTest.startCoreOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.appsflyer.AppHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.java.game.AppStart;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class ConsentSwitchTest {

    // J20: a switch config that turns the switch on is merged; NetOpt gets the key config, the script is told, the
    // state is stored.
    @Test
    public void switchTurnedOnConfiguresNetOptAndTellsTheScript() throws Exception {
        AppStart.start();
        fenviVan.ActivityTracker.getInstance().enabled = true; // as the script's init (fenviVan.zalriNix_2.init) does
        ShadowLooper.idleMainLooper();
        String key = Base64.encodeToString("netoptkey".getBytes(), Base64.NO_WRAP);
        ConsentManager consent = ConsentManager.getInstance();
        int scripts;
        try (GameServer server = GameServer.start()) {
            server.login = "{\"Kne4dVA_retree\":{\"qNDGuBb_retree\":\"m\",\"D1LpS6F_retree\":\"" + key + "\"}}";
            startCoreOn(server);

            // the settings messages come typed on the JSON socket: the switch off, then on
            server.pushTyped("", "{\"\":false,\"data\":{\"uHnCaiO_retree\":{\"ZYyjqSb_retree\":false}}}");
            waitFor(() -> consent.consentConfig != null && !consent.lastConsent);
            assertEquals("", NetOptCtrl.getInstance().config);
            scripts = Cocos2dxJavascriptJavaBridge.evaluated.size();

            server.pushTyped("", "{\"\":true,\"data\":{\"uHnCaiO_retree\":{\"ZYyjqSb_retree\":false}}}");
            waitFor(() -> consent.lastConsent);
        }
        ShadowLooper.idleMainLooper();

        assertTrue(ConsentManager.getInstance().consentConfig.ZYyjqSb_retree);
        assertTrue(NetOptCtrl.getInstance().config, NetOptCtrl.getInstance().config.contains(key));
        List<String> told = Cocos2dxJavascriptJavaBridge.evaluated.subList(scripts, Cocos2dxJavascriptJavaBridge.evaluated.size());
        assertTrue(told.toString(), told.stream().anyMatch(s -> s.endsWith("true")));
        assertTrue(lanveFen.CommonUtils.getByKey(AppHolder.getContext(), "", false));
        assertTrue(ConsentManager.getInstance().isConsentGiven());
    }
}
