package valviNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appsflyer.TeldaFen_2;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.jqfvMwA_retree_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    // J19: the login payload's remote config is applied: values read by key, the ad config stored and handed to the ads.
    @Test
    public void loginPayloadConfigIsAppliedAndHandedOn() {
        String json = "{\"data\":{\"HUazIkz_retree\":\"42\",\"J5mAwHm_retree\":{"
                + "\"CJmhMqZ_retree\":{\"flag\":1,\"off\":false,\"rate\":2.5,\"name\":\"blue\"},"
                + "\"Dpv5BtR_retree\":{\"units\":[{\"label\":\"unit-j19\"}]},"
                + "\"GJUFRlI_retree\":{\"\":[{\"label\":\"priority-j19\"}]}}}}";
        selbeTro.nDdP42x_retree_2 reply = TeldaFen_2.LorviVik().fromJson(json, selbeTro.nDdP42x_retree_2.class);

        AJBW46h_retree_2 config = AJBW46h_retree_2.ZWM3zOX_retree();
        config.applyResponse(reply);

        assertTrue(config.getBooleanValue("flag", false));
        assertFalse(config.getBooleanValue("off", true));
        assertEquals(2.5f, config.getNumberValue("rate", 0f), 0f);
        assertEquals("blue", config.getStringValue("name", ""));
        assertFalse(config.getEnableFunc("missing"));
        assertEquals("{\"units\":[{\"start\":0,\"end\":0,\"label\":\"unit-j19\"}]}",
                lanveFen.bj44e32_retree_2.getByKey(jqfvMwA_retree_2.getContext(), "", ""));
        assertTrue(MediationMiscSdk.calls.toString(), MediationMiscSdk.calls.stream().anyMatch(c ->
                c.startsWith("setSdkPriority") && c.contains("priority-j19")));
    }
}
