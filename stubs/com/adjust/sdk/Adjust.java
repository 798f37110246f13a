package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Adjust attribution SDK. getAdid answers the device id Adjust has been given (none until the
 * SDK has attributed the install, as the real one answers null before that). onCreate keeps the configuration it
 * was started with, trackEvent keeps each event in {@link #events}, onResume/onPause keep the foreground state;
 * no attribution arrives without Adjust's servers, so getAttribution answers null as the real one does before that.
 */
public class Adjust {
    static volatile String adid;
    static volatile AdjustAttribution attribution;
    public static volatile AdjustConfig config;
    public static volatile boolean resumed;
    public static final List<AdjustEvent> events = Collections.synchronizedList(new ArrayList<>());

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static void trackEvent(AdjustEvent event) {
        events.add(event);
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static String getAdid() {
        return adid;
    }
}
