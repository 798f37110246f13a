// Stand-in for the Cocos2d-x web view helper (host engine, not rebuilt): each change it is sent is logged and kept.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Cocos2dxWebView {
    public static final List<int[]> changes = new CopyOnWriteArrayList<>();

    public static void sendWebChange(int msg, int arg1, int arg2, int arg3) {
        Log.i("Cocos2dxWebView", msg + " " + arg1 + " " + arg2 + " " + arg3);
        changes.add(new int[]{msg, arg1, arg2, arg3});
    }
}
