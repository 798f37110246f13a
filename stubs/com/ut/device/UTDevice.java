package com.ut.device;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Alibaba's UTDID SDK: a device id made once per process and handed out to every caller.
 */
public class UTDevice {
    private static String utdid;

    public static synchronized String getUtdid(Context context) {
        if (utdid == null) {
            utdid = UUID.randomUUID().toString().replace("-", "");
        }
        return utdid;
    }
}
