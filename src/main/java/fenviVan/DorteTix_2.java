package fenviVan;

import com.appsflyer.PriroLio_2;
import com.appsflyer.GsonHolder;
import com.appsflyer.nDdP42x_retree_2;

import java.util.List;

public abstract class DorteTix_2 implements ValteVio_2 {
    @Override
    public void LOo8ieJ_retree() {
        RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void JufYoEr_retree(String tag) {
        RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "" + tag);
    }

    @Override
    public boolean TelvaRen(boolean b) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "" + b);
    }


    @Override
    public boolean AOLm5Zq_retree(String unitId) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void Xv50WX7_retree(String unitId) {
        RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void vyfUlOC_retree(String unitId) {
        RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void UqrEoAd_retree(String unitId) {
        RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void onRewardedVideoAdClosed(String unitId) {
        RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void aic0pND_retree(String unitId) {
        RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void onInterstitialAdClicked(String unitId) {
        RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void TlmKOZz_retree(String unitId) {
        RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public void g6AIF1d_retree(String unitId) {
        RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void ME5ffBe_retree(String unitId) {
        RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public void AuKs4ny_retree(String unitId) {
        RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), "");
    }

    @Override
    public boolean MelreVia(List<PriroLio_2> list) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean oHfXOPU_retree(List<com.appsflyer.DorteTix_2> list) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean Zg6ghIr_retree(List<PriroLio_2> list) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean galsafen(List<nDdP42x_retree_2> list) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), GsonHolder.getGson().toJson(list));
    }

    @Override
    public boolean RlxGu8J_retree(String unitId) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean h9ERosu_retree(String unitId) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean woeyBNy_retree(String unitId) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean f5P7tls_retree(String unitId) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean tbe7bbT_retree(String unitId) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean GwGvx4f_retree(String unitId) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean vOYKQMZ_retree(String unitId) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean ayhnyrd_retree(String unitId) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean XgqlnN0_retree(String unitId) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean ozpG20l_retree(String unitId) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    @Override
    public boolean xTrDbij_retree(String unitId) {
        return RoHfJVp_retree(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), unitId);
    }

    // 所有回调统一转发到这里
    protected abstract boolean RoHfJVp_retree(String action, String message);
}
