package strings;

/** Decodes a string the same way as AJBW46h_retree.StringDecoder.decode. */
public class StringDecoder {
    public static String decode(byte[] data, String key) {
        return AJBW46h_retree.StringDecoder.decode(data, key);
    }
}
