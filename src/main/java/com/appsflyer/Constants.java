/*
 * Holds six public string constants and a three-element string array, each set from a
 * StringDecoder.decode call given a byte array and a key string during class initialization.
 */
package com.appsflyer;

public class Constants {
    /**
     * Not compile-time constants, so the first read of any field from another class triggers the
     * static initializer below.
     */
    public static final String STRING_1;
    public static final String STRING_2;
    public static final String STRING_3;
    public static final String STRING_4;
    public static final String STRING_5;
    public static final String STRING_6;
    public static final String[] STRING_ARRAY;

    // Values are decoded once, when the class is loaded.
    static {

        // If any decode call throws, class initialization fails and later uses of this class raise
        // errors.
        STRING_1 = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        STRING_2 = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        STRING_3 = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

        STRING_4 = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        STRING_5 = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        STRING_6 = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
        // The three elements are decoded in index order while the array literal is built.
        STRING_ARRAY = new String[]{
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),
                AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")
        };
    }
}
