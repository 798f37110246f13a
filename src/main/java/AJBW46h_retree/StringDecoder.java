package AJBW46h_retree;

import java.nio.charset.StandardCharsets;

/** The string decoder: a repeating-key XOR of the bytes with the key's characters; an empty key leaves them as they are. */
public class StringDecoder {
    public static String decode(byte[] data, String key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = key.isEmpty() ? data[i] : (byte) (data[i] ^ key.charAt(i % key.length()));
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
