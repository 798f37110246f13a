package AJBW46h_retree;

/** Decodes a string the same way as StringDecoder.decode. */
public class Codec {
    public static String decode(byte[] data, String key) {
        return StringDecoder.decode(data, key);
    }
}
