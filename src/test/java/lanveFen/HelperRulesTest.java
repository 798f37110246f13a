package lanveFen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

// The rules the script-facing helpers rest on: vibration patterns, socket id suffixes, probabilities, JSON flags.
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {

    // vibrateFromJson reads the pattern array under its own (encoded) key, numbers or numeric strings, in order,
    // and hands the int argument on as the waveform's repeat index, on the device's vibrator.
    @Test
    public void vibrateFromJsonPlaysThePatternInOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        String key = AJBW46h_retree.StringDecoder.decode(new byte[]{73, 5, 76, 67, 4, 20, 87}, "");
        JSONObject json = new JSONObject().put(key, new JSONArray().put(0).put("120").put(80).put(240));

        VibrateUtil.vibrateFromJson(context, json.toString(), 1);

        ShadowVibrator shadow = shadowOf(vibrator);
        assertArrayEquals(new long[]{0, 120, 80, 240}, shadow.getPattern());
        assertEquals(1, shadow.getRepeat());

        ShadowVibrator.reset();
        VibrateUtil.vibrateFromJson(context, new JSONObject().put("other", new JSONArray().put(5)).toString(), -1);
        VibrateUtil.vibrateFromJson(context, "not json", -1);
        assertFalse(shadow.isVibrating());
    }

    // The socket URL takes at most two lower-case hex digits as the device suffix; anything else is refused.
    @Test
    public void deviceSuffixAcceptsUpToTwoHexDigits() {
        assertTrue(DeviceUtils.isHexDigitsOrEmpty(""));
        assertTrue(DeviceUtils.isHexDigitsOrEmpty("a"));
        assertTrue(DeviceUtils.isHexDigitsOrEmpty("0f"));
        assertFalse(DeviceUtils.isHexDigitsOrEmpty("abc"));
        assertFalse(DeviceUtils.isHexDigitsOrEmpty("A"));
        assertFalse(DeviceUtils.isHexDigitsOrEmpty("g1"));
    }

    @Test
    public void hitProbabilityIsCertainAtTheBounds() {
        for (int i = 0; i < 50; i++) {
            assertTrue(CommonUtils.isHitProbability(100));
            assertTrue(CommonUtils.isHitProbability(150));
            assertFalse(CommonUtils.isHitProbability(0));
            assertFalse(CommonUtils.isHitProbability(-5));
        }
    }

    // Config flags come as booleans or as "true"/"false" text; anything else keeps the default.
    @Test
    public void jsonFlagFallsBackToTheDefault() throws Exception {
        JSONObject json = new JSONObject().put("on", "true").put("off", false).put("bad", "yes");
        assertTrue(JsonUtils.getBoolean(json, "on", false));
        assertFalse(JsonUtils.getBoolean(json, "off", true));
        assertTrue(JsonUtils.getBoolean(json, "bad", true));
        assertFalse(JsonUtils.getBoolean(json, "missing", false));
    }
}
