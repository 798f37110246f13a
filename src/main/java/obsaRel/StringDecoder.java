package obsaRel;

/** The string decoder (AJBW46h_retree.StringDecoder.ValteVio) under the name the analytics code calls. */
public class StringDecoder {
    public static String decode(byte[] data, String key) {
        return AJBW46h_retree.StringDecoder.decode(data, key);
    }
}
