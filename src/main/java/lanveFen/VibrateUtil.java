/*
 * Static helpers that drive the device vibrator: a single pulse, an on/off pattern given as long
 * or int arrays or parsed from JSON, a pattern with per-step amplitudes, and cancel. The Vibrator
 * is fetched lazily from the application context and cached in a static field shared by every
 * method. Each call uses VibrationEffect on API 26 and later and the older vibrate overloads below
 * that, and swallows any exception, so a bad argument simply produces no vibration.
 */
package lanveFen;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VibrateUtil {
    /**
     * Cached after the first non-null lookup; a null result is looked up again on the next call.
     */
    private static Vibrator vibrator;

    private static Vibrator getVibrator(Context context) {
        if (vibrator == null) {
            // The application context is used so the cache does not keep the caller's context
            // alive.
            vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        return vibrator;
    }

    //震动milliseconds毫秒
    public static void vibrate(Context context, long milliseconds) {
        // -1 selects the device's default strength.
        vibrate(context, milliseconds, -1);
    }

    //震动milliseconds毫秒
    public static void vibrate(Context context, long milliseconds, int amplitude) {
        try {
            Vibrator vib = getVibrator(context);
            if (vib != null && vib.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // -1 becomes DEFAULT_AMPLITUDE; any other value goes to createOneShot, which
                    // accepts only 1 to 255 and throws otherwise, a failure caught below.
                    VibrationEffect vibrationEffect = VibrationEffect.createOneShot(milliseconds, (amplitude == -1) ? VibrationEffect.DEFAULT_AMPLITUDE : amplitude);
                    vib.vibrate(vibrationEffect);
                } else {
                    // Older releases have no amplitude control, so amplitude is ignored here.
                    vib.vibrate(milliseconds);  //deprecated in API level 26
                }
            }
        } catch (Exception ex) {
        }
    }


    //以pattern[]方式震动
    public static void vibrate(Context context, long[] pattern) {
        // Here -1 is the repeat index of the long[] overload, meaning the pattern plays once.
        vibrate(context, pattern, -1);
    }


    /**
     * Expects a JSON object holding an array under a decoded key; each element is parsed via its
     * string form, so [0,200,100,200] waits 0 ms, vibrates 200, pauses 100, vibrates 200. Only
     * JSONException is caught, so a non-numeric element throws NumberFormatException to the
     * caller.
     */
    public static void vibrateFromJson(Context context, String jsonStr, int repeat) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            JSONArray jsonArray = json.getJSONArray(AJBW46h_retree.StringDecoder.decode(new byte[]{ 73,5,76,67,4,20,87}, ""));
            long[] numbers = new long[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                numbers[i] = Long.parseLong(jsonArray.get(i).toString());
            }
            vibrate(context, numbers, repeat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty pattern does nothing; the third value is passed on as the repeat argument of
     * the long[] overload.
     */
    public static void vibrate(Context context, int[] pattern, int amplitude) {

        if (pattern != null && pattern.length > 0) {
            long[] longPattern = new long[pattern.length];
            for (int i = 0; i < pattern.length; i++) {
                longPattern[i] = (long) pattern[i];
            }
            vibrate(context, longPattern, amplitude);
        }
    }

    //以pattern[]方式震动
    public static void vibrate(Context context, long[] pattern, int repeat) {
        try {
            Vibrator vib = getVibrator(context);
            if (vib != null && vib.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // repeat -1 plays once; any other value is the pattern index where looping
                    // restarts, continuing until cancel.
                    VibrationEffect vibrationEffect = VibrationEffect.createWaveform(pattern, repeat);
                    vib.vibrate(vibrationEffect);
                } else {
                    vib.vibrate(pattern, repeat);  //deprecated in API level 26
                }
            }
        } catch (Exception ex) {

        }
    }


    /**
     * pattern and amplitude must be the same length, or createWaveform throws and the call is
     * silently skipped.
     */
    public static void vibrate(Context context, long[] pattern, int[] amplitude, int repeatIndex){

        try {
            Vibrator vib = getVibrator(context);
            if (vib != null && vib.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    VibrationEffect vibrationEffect = VibrationEffect.createWaveform(pattern, amplitude,repeatIndex == -1 ? VibrationEffect.DEFAULT_AMPLITUDE : repeatIndex);
                    vib.vibrate(vibrationEffect);
                } else {
                    // Older releases ignore the amplitude array and play timings only.
                    vib.vibrate(pattern, repeatIndex);  //deprecated in API level 26
                }
            }
        } catch (Exception ex) {

        }

    }
    //取消震动
    public static void cancel(Context context) {
        // Stops any ongoing vibration, including a repeating pattern; unlike the vibrate methods,
        // it does not check hasVibrator.
        try {
            Vibrator vib = getVibrator(context);
            if (vib != null) {
                vib.cancel();
            }
        } catch (Exception ex) {

        }
    }


}
