// Stand-in for the LayaAir engine's script bridge (layaair.game.browser.ExportJavaFunction, host engine, not rebuilt):
// each callback handed back to the script (the script's callback object, the method name and the value) is logged and
// kept in order in `callbacks`, so a run or a test sees what the game would receive.
package layaair.game.browser;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExportJavaFunction {
    /** One callback handed to the script. */
    public static final class Callback {
        public final Object target;
        public final String method;
        public final Object value;

        Callback(Object target, String method, Object value) {
            this.target = target;
            this.method = method;
            this.value = value;
        }
    }

    public static final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public static void CallBackToJS(Object target, String method, Object value) {
        Log.i("LayaJsBridge", target + " " + method + " " + value);
        callbacks.add(new Callback(target, method, value));
    }
}
