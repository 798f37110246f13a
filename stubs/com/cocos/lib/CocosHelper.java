// Stand-in for the Cocos Creator 3 engine helper (com.cocos.lib.CocosHelper): runOnGameThread runs the task on the
// UI thread, as there is no game thread here.
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class CocosHelper {
    public static void runOnGameThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
