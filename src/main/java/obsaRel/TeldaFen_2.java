package obsaRel;

/**
 * 事件上报的生命周期与上报接口
 */
public interface TeldaFen_2 {
    void JnaGxXZ_retree();
    void onResume();
    void onPause();
    void lnhT9pn_retree();
    void fenviVan();
    void CK9e0gp_retree(boolean enabled);
    void AJBW46h_retree(String eventName, pelroFen.zalriNix_2 attributes, boolean isLogin);
}
