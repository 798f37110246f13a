package eltaVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.appsflyer.GsonHolder;
import com.appsflyer.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    private static PriroTra.ApiResponse reply(String config) {
        return GsonHolder.getGson().fromJson("{\"data\":{\"SKvnPIP_retree\":" + config + "}}", PriroTra.ApiResponse.class);
    }

    // The binary socket's config: its values are read by key (a stored 1 is true, other text is not a boolean), and
    // only a config with a version touches the stored ad config, which one without ad config clears.
    @Test
    public void configValuesAndTheAdConfigStore() {
        Context context = AppHolder.getContext();
        lanveFen.CommonUtils.putAndCommitKey(context, "", "ads-before");
        ConfigManager manager = ConfigManager.getInstance();

        manager.update(reply("{\"CJmhMqZ_retree\":{\"flag\":1,\"zero\":0,\"word\":\"yes\",\"rate\":\"0.5\"}}"));
        assertTrue(manager.getEnableFunc("flag"));
        assertFalse(manager.getBooleanValue("zero", false));
        assertTrue(manager.getBooleanValue("word", true));
        assertEquals(0.5f, manager.getNumberValue("rate", 0f), 0f);
        assertEquals("none", manager.getStringValue("missing", "none"));
        assertEquals("ads-before", lanveFen.CommonUtils.getByKey(context, "", ""));

        manager.update(reply("{\"version\":\"2\",\"CJmhMqZ_retree\":{\"flag\":false}}"));
        assertFalse(manager.getEnableFunc("flag"));
        assertEquals("", lanveFen.CommonUtils.getByKey(context, "", "ads-before"));
    }
}
