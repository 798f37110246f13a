/*
 * Holds eleven public static string keys. Each starts with a literal default, and the static block
 * then replaces it with the result of AJBW46h_retree.StringDecoder.decode. The fields are not
 * final, so any class can reassign them at runtime.
 */
package ValteVio;

public class AdLogKeys {

    public static String BANNER = "banner";
    public static String NATIVE = "native";
    public static String INTERSTITIAL = "interstitial";
    public static String VIDEO = "video";
    public static String APP_OPEN = "app_open";
    public static String REQUEST = "request";
    public static String IMPRESSION = "impression";
    public static String CLICK = "click";
    public static String REVENUE = "revenue";
    public static String REWARDED = "rewarded";
    public static String CLOSE = "close";

    static{
        // A static block runs once, during class initialization, after the field initializers
        // above. Other classes therefore read the decoded results, never the literal defaults.
        BANNER = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
        NATIVE = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");

        INTERSTITIAL = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
        VIDEO = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
        APP_OPEN = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
        REQUEST = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");

        IMPRESSION = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
        CLICK = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");

        REVENUE = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
        REWARDED = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
        CLOSE = AJBW46h_retree.StringDecoder.decode(new byte[] {}, "");
    }
}
