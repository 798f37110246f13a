package com.java.game;

import android.util.Log;

class Logs {
    static void d(String tag, String msg) {
        if (Config.IS_LOG) {
            Log.d(tag, msg);
        }
    }
}
