/*
 * Does the same job for a Cocos Creator runtime. callScript checks the tracker's enabled flag,
 * builds a script from the function name and params with no target prefix, and queues it through
 * CocosHelper.runOnGameThread.
 */
package cyviLia;

import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

import AJBW46h_retree.StringDecoder;

import fenviVan.ActivityTracker;
import fenviVan.JsBridge;

public class CocosCreatorJsBridge extends JsBridge {
    private final String defaultTarget = StringDecoder.decode(new byte[]{}, "");

    @Override
    protected boolean callScript(String functionName, String params) {
        if (!ActivityTracker.getInstance().enabled){
            Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            return false;
        }
        final String script = StringDecoder.decode(new byte[]{}, "") + functionName
                + StringDecoder.decode(new byte[]{}, "") + params + StringDecoder.decode(new byte[]{}, "");
        // The activity type check only gates scheduling; the runnable itself is queued through
        // CocosHelper, not through the activity.
        if (ActivityTracker.getInstance().getActivity() instanceof CocosActivity) {
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString(script);
                }
            });
            return true;
        }
        return false;
    }
}
