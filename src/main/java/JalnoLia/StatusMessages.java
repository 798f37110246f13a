/*
 * Holds three public string constants, each produced once at class load by
 * AJBW46h_retree.StringDecoder.decode.
 */
package JalnoLia;

public class StatusMessages {
    public static final String CFC_MISMATCHED = AJBW46h_retree.StringDecoder.decode(new byte[]{
}, "");
    public static final String MUST_UPDATE = AJBW46h_retree.StringDecoder.decode(new byte[]{
}, "");
    public static final String RELOGIN_MUST_DELAY = AJBW46h_retree.StringDecoder.decode(new byte[]{
}, "");
}
