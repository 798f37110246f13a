package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Huawei's OAID client (com.huawei.hms:ads-identifier). There is no HMS Core on this host, so, as the
 * real client does without it, asking for the id fails with an IOException; the number of requests is counted.
 */
public class AdvertisingIdClient {
    public static final AtomicInteger requests = new AtomicInteger();

    /** The advertising id. */
    public static final class Info {
        private String id;

        public String getId() {
            return id;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        requests.incrementAndGet();
        throw new IOException("HMS Core is not available");
    }
}
