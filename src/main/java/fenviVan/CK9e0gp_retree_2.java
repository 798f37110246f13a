package fenviVan;

import android.util.Log;

import com.appsflyer.PriroLio_2;
import com.appsflyer.nDdP42x_retree_2;

import java.util.List;

/**
 * 仅打印日志的实现
 */
public class CK9e0gp_retree_2 implements ValteVio_2 {

    private static String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");


    @Override
    public void LOo8ieJ_retree() {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void JufYoEr_retree(String tag) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public boolean TelvaRen(boolean b) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + b);
        return true;
    }


    @Override
    public boolean AOLm5Zq_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
        return true;
    }

    @Override
    public void Xv50WX7_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void onRewardedVideoAdClosed(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void vyfUlOC_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void UqrEoAd_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void onInterstitialAdClicked(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void aic0pND_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void TlmKOZz_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + unitId);
    }

    @Override
    public void ME5ffBe_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void g6AIF1d_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void AuKs4ny_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public boolean MelreVia(List<PriroLio_2> list) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean oHfXOPU_retree(List<com.appsflyer.DorteTix_2> list) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean Zg6ghIr_retree(List<PriroLio_2> list) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean galsafen(List<nDdP42x_retree_2> list) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean RlxGu8J_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean f5P7tls_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean h9ERosu_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean woeyBNy_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean tbe7bbT_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean GwGvx4f_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean vOYKQMZ_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean ayhnyrd_retree(String unitId) {
        return true;
    }

    @Override
    public boolean XgqlnN0_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean ozpG20l_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;

    }

    @Override
    public boolean xTrDbij_retree(String unitId) {
        Log.e(TAG, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        return true;

    }
}
