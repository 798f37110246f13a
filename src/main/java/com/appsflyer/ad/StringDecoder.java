package com.appsflyer.ad;

/** Decodes a string of the ads code with the app's string decoder. */
public class StringDecoder {
    public static String decode(byte[] data, String key) {
        return AJBW46h_retree.StringDecoder.decode(data, key);
    }
}
