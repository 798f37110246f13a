// Stand-in for the Cocos2d-x script bridge (host engine, not rebuilt): each script handed to the engine is logged
// and kept in order, so a run or a test sees what the game would receive.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> evaluated = new CopyOnWriteArrayList<>();

    public static int evalString(String script) {
        Log.i("Cocos2dxJsBridge", script);
        evaluated.add(script);
        return 0;
    }
}
