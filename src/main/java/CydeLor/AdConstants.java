/*
 * Holds the shared string constants for ad event names (impression, click, rewarded and rewarded
 * click) and for several other values used by the ad code. Each one is produced once, when the
 * class loads, by StringDecoder.decode, so every caller compares against the same values.
 */
package CydeLor;

public class AdConstants {
    public static final String IMPRESSION = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
    public static final String CLICK = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
    public static final String REWARDED = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
    public static final String REWARDED_CLICK = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");

    public static final String EMPTY = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
    public static final String STORE = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
    public static final String URL = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
    public static final String BOX = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");


    public static final String APPLUCK =  AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
}
