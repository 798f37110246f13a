/*
 * Holds static request-path constants, a public mutable baseUrl, and a shared cachedUrl that
 * callers set and read through static accessors.
 */
package obsaRel;

import android.text.TextUtils;

public class ReportUrls{
    public static final int TYPE_VERSION = 1;
    public static final String REPORT_CLIENT_EVENTS_PATH = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    public static final String GET_REPORT_MSGID_PATH = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    public static final String USER_MSGID_PATH = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    public static final String USER_REPORT_PATH = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    public static String baseUrl = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    public static final String EMPTY = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    /**
     * Static, so one value is shared process-wide; setCachedUrl overwrites it with no check.
     */
    private static String cachedUrl = "";
    
    public static boolean isBaseUrl() {
        // TextUtils.equals compares contents and treats two nulls as equal, so a stored null
        // matches only a null baseUrl.
        return TextUtils.equals(cachedUrl, baseUrl);
    }

    public static void setCachedUrl(String url){
        cachedUrl = url;
    }

    public static String getCachedUrl(){
        return cachedUrl;
    }
    
}
