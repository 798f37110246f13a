package com.appsflyer.ad;

/** The string decoder (AJBW46h_retree.StringDecoder.ValteVio) under the name the ads code calls. */
public class StringDecoder {
    public static String decode(byte[] data, String key) {
        return AJBW46h_retree.StringDecoder.decode(data, key);
    }
}
