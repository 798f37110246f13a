package AJBW46h_retree;

/** The string decoder under the name selbeTro.DorteTix_2 calls. */
public class Codec {
    public static String decode(byte[] data, String key) {
        return AJBW46h_retree_2.ValteVio(data, key);
    }
}
