/*
 * Holds a fixed set of public string constants, each computed once when the class is initialized
 * by passing a byte array and a string to AJBW46h_retree.StringDecoder.decode. The names group
 * into connection handlers, user handlers, two prefixes and update notifications, but the values
 * come only from the decoder. Any code that compares or routes on these names therefore depends on
 * what that decoder returns when the class loads.
 */
package CydaLin;

public class HandlerNames {
    /**
     * Every field is static final but is assigned from a method call rather than a literal, so
     * none is a compile-time constant. Each reader loads the value from this class, and the first
     * access runs all the decoding.
     */
    public static final String CONN_HANDLER_TEST = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");

    public static final String CONN_HANDLER_LOGIN =
            AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    public static final String USER_HANDLER_GOODS_LIST = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");

    public static final String USER_HANDLER_EXCHANGE_ORDER
            = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    public static final String USER_HANDLER_EXCHANGE_LIST = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");

    public static final String USER_HANDLER_IAP_ORDER = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");

    public static final String USER_HANDLER_IAP_CALLBACK = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");

    public static final String USER_HANDLER_IAP_NOTIFY_ACK = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");

    public static final String USER_HANDLER_SUBSCRIBE_ORDER = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");

    public static final String USER_HANDLER_SUBSCRIBE_CALLBACK = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");

    public static final String NOTIFY_PREFIX = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");

    public static final String RESPONSE_PREFIX = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");

    public static final String NOTIFY_UPDATE_USER_INFO = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");

    public static final String NOTIFY_UPDATE_USER_EXCHANGE = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");
    public static final String NOTIFY_UPDATE_USER_IAP = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");
    public static final String NOTIFY_UPDATE_USER_SUBSCRIBE = AJBW46h_retree.StringDecoder.decode(
            new byte[]{}, "");
}
