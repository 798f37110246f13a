package com.appsflyer;

public class OtherConstants {
    public static final String STRING_7;

    // Decoded once, when the class is loaded.
    static {

        STRING_7 = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    }
}
