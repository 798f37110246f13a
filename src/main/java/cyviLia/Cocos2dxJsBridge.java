package cyviLia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.PriroLio_2;
import com.appsflyer.GsonHolder;
import com.appsflyer.nDdP42x_retree_2;

import java.util.List;

import AJBW46h_retree.StringDecoder;

import fenviVan.AL9qYTm_retree_2;
import fenviVan.DorteTix_2;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Cocos2dxJsBridge extends DorteTix_2 {
    private final String defaultTarget = StringDecoder.decode(new byte[]{}, "");
    private final String alternateTarget = StringDecoder.decode(new byte[]{}, "");

    private String getTarget() {
        if (AL9qYTm_retree_2.vQ027aM_retree().BuK8U4z_retree() == 1) {
            return alternateTarget;
        } else {
            if (!TextUtils.isEmpty(AL9qYTm_retree_2.vQ027aM_retree().lImFhsc_retree())) {
                return AL9qYTm_retree_2.vQ027aM_retree().lImFhsc_retree();
            } else {
                return defaultTarget;
            }
        }
    }

    @Override
    protected boolean RoHfJVp_retree(String functionName, String params) {
        if (!AL9qYTm_retree_2.vQ027aM_retree().XN1elAt_retree){
            Log.e(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            return false;
        }
        final String target = getTarget();
        final String script = target + StringDecoder.decode(new byte[]{}, "") + functionName + StringDecoder.decode(new byte[]{}, "")
                + params + StringDecoder.decode(new byte[]{}, "");
        if (AL9qYTm_retree_2.vQ027aM_retree().getActivity() instanceof Cocos2dxActivity) {
            ((Cocos2dxActivity) AL9qYTm_retree_2.vQ027aM_retree().getActivity()).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(script);
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void LOo8ieJ_retree() {
        RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void JufYoEr_retree(String params) {
        RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), "" + params);
    }

    @Override
    public boolean TelvaRen(boolean isLoggedIn) {
        return RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), ""+isLoggedIn);
    }

    @Override
    public boolean AOLm5Zq_retree(String params) {
        return RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public void Xv50WX7_retree(String params) {
        RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public void vyfUlOC_retree(String params) {
        RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public void UqrEoAd_retree(String params) {
        RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public void onRewardedVideoAdClosed(String params) {
        RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public void aic0pND_retree( String msg) {
        RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), msg);
    }

    @Override
    public void onInterstitialAdClicked( String msg) {
        RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), msg);
    }

    @Override
    public void TlmKOZz_retree(String params) {
        RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public void g6AIF1d_retree( String msg) {
        RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void ME5ffBe_retree( String msg) {
        RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void AuKs4ny_retree( String msg) {
        RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public boolean MelreVia(List<PriroLio_2> list) {
        return RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean oHfXOPU_retree(List<com.appsflyer.DorteTix_2> list) {
        return RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean Zg6ghIr_retree(List<PriroLio_2> list) {
        return RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean galsafen(List<nDdP42x_retree_2> list) {
        return RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean RlxGu8J_retree(String params) {
        return RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), params);
    }


    @Override
    public boolean h9ERosu_retree(String params) {
        return RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), params);
    }

    @Override
    public boolean woeyBNy_retree(String params) {
        return RoHfJVp_retree(StringDecoder.decode(new byte[]{}, ""), params);
    }

}
