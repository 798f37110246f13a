package cyviLia;

import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

import AJBW46h_retree.StringDecoder;

import fenviVan.AL9qYTm_retree_2;
import fenviVan.DorteTix_2;

public class CocosCreatorJsBridge extends DorteTix_2 {
    private final String defaultTarget = StringDecoder.decode(new byte[]{}, "");

    @Override
    protected boolean RoHfJVp_retree(String functionName, String params) {
        if (!AL9qYTm_retree_2.vQ027aM_retree().XN1elAt_retree){
            Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            return false;
        }
        final String script = StringDecoder.decode(new byte[]{}, "") + functionName
                + StringDecoder.decode(new byte[]{}, "") + params + StringDecoder.decode(new byte[]{}, "");
        if (AL9qYTm_retree_2.vQ027aM_retree().getActivity() instanceof CocosActivity) {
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
