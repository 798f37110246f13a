package valviNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.appsflyer.TeldaFen_2;
import com.appsflyer.jqfvMwA_retree_2;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.java.game.AppStart;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentSwitchTest {

    // Hands a settings message on as the JSON socket's session does.
    private static void settings(String json) throws Exception {
        selbeTro.DorteTix_2 message = TeldaFen_2.LorviVik().fromJson(json, selbeTro.DorteTix_2.class);
        ValteVio_2.A5zhXXu_retree().updateUserState(message.data, new JSONObject(json));
        ValteVio_2.A5zhXXu_retree().setConsentConfig(message.data.uHnCaiO_retree, new JSONObject(json));
    }

    // J20: a switch config that turns the switch on is merged; NetOpt gets the key config, the script is told, the
    // state is stored.
    @Test
    public void switchTurnedOnConfiguresNetOptAndTellsTheScript() throws Exception {
        AppStart.start();
        fenviVan.AL9qYTm_retree_2.vQ027aM_retree().XN1elAt_retree = true; // as the script's init (fenviVan.zalriNix_2.init) does
        ShadowLooper.idleMainLooper();
        String key = Base64.encodeToString("netoptkey".getBytes(), Base64.NO_WRAP);
        selbeTro.nDdP42x_retree_2 login = TeldaFen_2.LorviVik().fromJson("{\"data\":{"
                + "\"Kne4dVA_retree\":{\"qNDGuBb_retree\":\"m\",\"D1LpS6F_retree\":\"" + key + "\"}}}",
                selbeTro.nDdP42x_retree_2.class);
        AJBW46h_retree_2.ZWM3zOX_retree().applyResponse(login);

        settings("{\"\":false,\"data\":{\"uHnCaiO_retree\":{\"ZYyjqSb_retree\":false}}}");
        assertEquals("", NetOptCtrl.getInstance().config);
        int scripts = Cocos2dxJavascriptJavaBridge.evaluated.size();

        settings("{\"\":true,\"data\":{\"uHnCaiO_retree\":{\"ZYyjqSb_retree\":false}}}");
        ShadowLooper.idleMainLooper();

        assertTrue(ValteVio_2.A5zhXXu_retree().uHnCaiO_retree.ZYyjqSb_retree);
        assertTrue(NetOptCtrl.getInstance().config, NetOptCtrl.getInstance().config.contains(key));
        List<String> told = Cocos2dxJavascriptJavaBridge.evaluated.subList(scripts, Cocos2dxJavascriptJavaBridge.evaluated.size());
        assertTrue(told.toString(), told.stream().anyMatch(s -> s.endsWith("true")));
        assertTrue(lanveFen.bj44e32_retree_2.getByKey(jqfvMwA_retree_2.getContext(), "", false));
        assertTrue(ValteVio_2.A5zhXXu_retree().isConsentGiven());
    }
}
