package valviNix;

import static fenviVan.ScriptFacadeTest.startCoreOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.AppHolder;
import com.java.game.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    // J19: the JSON session's login reply carries the remote config: values read by key, the ad config stored and
    // handed to the ads.
    @Test
    public void loginPayloadConfigIsAppliedAndHandedOn() throws Exception {
        AppStart.start();
        RemoteConfigManager config = RemoteConfigManager.getInstance();
        try (GameServer server = GameServer.start()) {
            server.login = "{\"HUazIkz_retree\":\"42\",\"J5mAwHm_retree\":{"
                    + "\"CJmhMqZ_retree\":{\"flag\":1,\"off\":false,\"rate\":2.5,\"name\":\"blue\"},"
                    + "\"Dpv5BtR_retree\":{\"units\":[{\"label\":\"unit-j19\"}]},"
                    + "\"GJUFRlI_retree\":{\"\":[{\"label\":\"priority-j19\"}]}}}";
            startCoreOn(server);
        }
        assertTrue(config.getBooleanValue("flag", false));
        assertFalse(config.getBooleanValue("off", true));
        assertEquals(2.5f, config.getNumberValue("rate", 0f), 0f);
        assertEquals("blue", config.getStringValue("name", ""));
        assertFalse(config.getEnableFunc("missing"));
        assertEquals("{\"units\":[{\"start\":0,\"end\":0,\"label\":\"unit-j19\"}]}",
                lanveFen.CommonUtils.getByKey(AppHolder.getContext(), "", ""));
        assertTrue(MediationMiscSdk.calls.toString(), MediationMiscSdk.calls.stream().anyMatch(c ->
                c.startsWith("setSdkPriority") && c.contains("priority-j19")));
    }
}
