package com.adjust.sdk.oaid;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for Adjust's OAID plugin (com.adjust.sdk:adjust-android-oaid): counts the requests to read the OAID. */
public class AdjustOaid {
    public static final AtomicInteger reads = new AtomicInteger();

    public static void readOaid(Context context) {
        reads.incrementAndGet();
    }
}
