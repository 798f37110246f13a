package decoder;

/** The string decoder (AJBW46h_retree.AJBW46h_retree_2.ValteVio) under the name the billing code calls. */
public class StringDecoder {
    public static String decode(byte[] data, String key) {
        return AJBW46h_retree.AJBW46h_retree_2.ValteVio(data, key);
    }
}
