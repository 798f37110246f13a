package cyviLia;

import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

import AJBW46h_retree.AJBW46h_retree_2;

import fenviVan.AL9qYTm_retree_2;
import fenviVan.DorteTix_2;

public class CocosCreatorJsBridge extends DorteTix_2 {
    private final String defaultTarget = AJBW46h_retree_2.ValteVio(new byte[]{}, "");

    @Override
    protected boolean RoHfJVp_retree(String functionName, String params) {
        if (!AL9qYTm_retree_2.vQ027aM_retree().XN1elAt_retree){
            Log.e(AJBW46h_retree_2.ValteVio(new byte[]{}, ""), AJBW46h_retree_2.ValteVio(new byte[]{}, ""));
            return false;
        }
        final String script = AJBW46h_retree_2.ValteVio(new byte[]{}, "") + functionName
                + AJBW46h_retree_2.ValteVio(new byte[]{}, "") + params + AJBW46h_retree_2.ValteVio(new byte[]{}, "");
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
