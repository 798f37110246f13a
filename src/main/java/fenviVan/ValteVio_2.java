package fenviVan;

import com.appsflyer.PriroLio_2;
import com.appsflyer.nDdP42x_retree_2;

import java.util.List;

public interface ValteVio_2 {
    boolean TelvaRen(boolean enabled);
    boolean AOLm5Zq_retree(String userId);
    boolean MelreVia(List<PriroLio_2> events);
    boolean oHfXOPU_retree(List<com.appsflyer.DorteTix_2> purchases);
    boolean Zg6ghIr_retree(List<PriroLio_2> logs);
    boolean galsafen(List<nDdP42x_retree_2> requests);
    boolean RlxGu8J_retree(String token);
    boolean ozpG20l_retree(String token);
    boolean h9ERosu_retree(String referrer);
    boolean woeyBNy_retree(String currency);
    boolean tbe7bbT_retree(String price);
    boolean GwGvx4f_retree(String name);
    boolean vOYKQMZ_retree(String storeUrl);
    boolean ayhnyrd_retree(String revenue);
    boolean XgqlnN0_retree(String deepLink);
    boolean f5P7tls_retree(String data);
    boolean xTrDbij_retree(String extra);
    void JufYoEr_retree(String tag);
    void Xv50WX7_retree(String event);
    void vyfUlOC_retree(String event);
    void UqrEoAd_retree(String screen);
    void aic0pND_retree(String revenue);
    void TlmKOZz_retree(String purchase);
    void ME5ffBe_retree(String uninstall);
    void g6AIF1d_retree(String event);
    void AuKs4ny_retree(String message);
    void LOo8ieJ_retree();
    void onRewardedVideoAdClosed(String tag);
    void onInterstitialAdClicked(String tag);
}
