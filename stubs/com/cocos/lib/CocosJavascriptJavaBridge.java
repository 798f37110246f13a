// Stand-in for the Cocos Creator 3 script bridge (com.cocos.lib.CocosJavascriptJavaBridge): each script handed to the
// engine is logged and kept in order.
package com.cocos.lib;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CocosJavascriptJavaBridge {
    public static final List<String> evaluated = new CopyOnWriteArrayList<>();

    public static void evalString(String script) {
        Log.i("CocosJsBridge", script);
        evaluated.add(script);
    }
}
