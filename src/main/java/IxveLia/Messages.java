/*
 * Holds two message strings, each produced by StringDecoder when the class is first loaded.
 */
package IxveLia;

public class Messages {
    public static final String RELOGIN_DELAY_MESSAGE = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    public static final String CFC_MISMATCH_MESSAGE = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
}
