package TeltaRio;

import android.app.Application;
import android.text.TextUtils;

import java.util.Map;

public class OfferWall {

    private static final OfferWall INSTANCE;
    private static String offerWallName = AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, "");
    private OfferWallListener listener;

    static {
        INSTANCE = new OfferWall();
    }

    private OfferWall() {
    }

    public static OfferWall getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化
     *
     * @param context Context
     * @param extra   初始化参数
     */
    public void init(Application context, Map<String, String> extra) {
        if (extra != null) {
            String projectId = extra.get(AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, ""));
            String projectKey = extra.get(AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, ""));
            if (!TextUtils.isEmpty(projectId) && !TextUtils.equals(projectId, AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, "")) && !TextUtils.isEmpty(projectKey) && !TextUtils.equals(projectKey, AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, ""))) {
                k1To1Ls_retree.AJBW46h_retree_2.KUMM6XZ_retree().Hyu5wZX_retree(projectId).oWmGptg_retree(projectKey).ValteVio(context).PaRv0bH_retree();
                k1To1Ls_retree.AJBW46h_retree_2.KUMM6XZ_retree().AJBW46h_retree(new OfferWallListener() {
                    @Override
                    public void onSuccess(String message) {
                        if (listener != null) {
                            listener.onSuccess(message);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        if (listener != null) {
                            listener.onFailure(message);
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
    public void setListener(OfferWallListener listener) {
        this.listener = listener;
    }
}
