package TeltaRio;

import android.app.Application;
import android.text.TextUtils;

import java.util.Map;

public class AJBW46h_retree_2 {

    private static final AJBW46h_retree_2 INSTANCE;
    private static String offerWallName = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
    private bj44e32_retree_2 listener;

    static {
        INSTANCE = new AJBW46h_retree_2();
    }

    private AJBW46h_retree_2() {
    }

    public static AJBW46h_retree_2 EbSoXMT_retree() {
        return INSTANCE;
    }

    /**
     * 初始化
     *
     * @param context Context
     * @param extra   初始化参数
     */
    public void AJBW46h_retree(Application context, Map<String, String> extra) {
        if (extra != null) {
            String projectId = extra.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            String projectKey = extra.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            if (!TextUtils.isEmpty(projectId) && !TextUtils.equals(projectId, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) && !TextUtils.isEmpty(projectKey) && !TextUtils.equals(projectKey, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                k1To1Ls_retree.AJBW46h_retree_2.KUMM6XZ_retree().Hyu5wZX_retree(projectId).oWmGptg_retree(projectKey).ValteVio(context).PaRv0bH_retree();
                k1To1Ls_retree.AJBW46h_retree_2.KUMM6XZ_retree().AJBW46h_retree(new bj44e32_retree_2() {
                    @Override
                    public void ZqQuOKI_retree(String message) {
                        if (listener != null) {
                            listener.ZqQuOKI_retree(message);
                        }
                    }

                    @Override
                    public void gbgahtI_retree(String message) {
                        if (listener != null) {
                            listener.gbgahtI_retree(message);
                        }
                    }
                });
            }
        }
    }


    /**
     * 打开平台积分墙
     */
    public void openOfferWall(String adProviderName, boolean needCurrencyBalance) {
        if (offerWallName.equalsIgnoreCase(adProviderName)) {
            k1To1Ls_retree.AJBW46h_retree_2.KUMM6XZ_retree().bj44e32_retree(needCurrencyBalance).EQC7JKi_retree();
        }
    }

    /**
     * 查询积分
     */
    public void queryCurrencyBalance(String adProviderName) {
        if (offerWallName.equalsIgnoreCase(adProviderName)) {
            k1To1Ls_retree.AJBW46h_retree_2.KUMM6XZ_retree().N1BdlXN_retree();
        }
    }

    /**
     * 监听
     *
     * @param listener 监听器
     */
    public void AJBW46h_retree(bj44e32_retree_2 listener) {
        this.listener = listener;
    }
}
