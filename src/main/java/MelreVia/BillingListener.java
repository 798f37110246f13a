package MelreVia;

// 回调接口
public interface BillingListener {
    void bj44e32_retree(int isRealName);

    void bj44e32_retree(String matchId, String matchName);

    void I582ao9_retree();

    void ySDb5WU_retree(String url);
}
