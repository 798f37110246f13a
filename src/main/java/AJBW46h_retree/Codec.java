package AJBW46h_retree;

/** The string decoder under the name selbeTro.SettingsResponse calls. */
public class Codec {
    public static String decode(byte[] data, String key) {
        return StringDecoder.decode(data, key);
    }
}
