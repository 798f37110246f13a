package obsaRel;

/** Decodes the analytics code's encoded strings, as AJBW46h_retree.StringDecoder does. */
public class StringDecoder {
    public static String decode(byte[] data, String key) {
        return AJBW46h_retree.StringDecoder.decode(data, key);
    }
}
