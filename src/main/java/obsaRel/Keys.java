/*
 * Defines string constants, each built once at class initialisation by StringDecoder.decode from a
 * byte array and a second string, and used as storage keys by classes such as UidStore.
 */
package obsaRel;

public class Keys {

    /**
     * Because these are static finals, their values are fixed for the life of the process once
     * Keys loads.
     */
    public static final String URL_PREFIX_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_UID = StringDecoder.decode(new byte[]{}, "");
    public static final String MSG_ID_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String WSS_URL_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String EMPTY = StringDecoder.decode(new byte[]{}, "");
    public static final String APP_PAUSE_TIME_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String UID_LONG_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String UID_TOKEN_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String WSS_URL_PREFIX_KEY = StringDecoder.decode(new byte[]{}, "");
    public static final String IDFA_KEY = StringDecoder.decode(new byte[]{}, "");
}
