/*
 * Holds one static key string, computed once at class initialization.
 */
package BriviNix;

public class ReportKeys {
    public static final String reportErrorKey = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
}
