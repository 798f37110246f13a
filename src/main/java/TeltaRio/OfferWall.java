package TeltaRio;

import android.app.Application;
import android.text.TextUtils;

import java.util.Map;

public class OfferWall {

    private static final OfferWall INSTANCE;
    private static String offerWallName = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");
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
            String projectId = extra.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            String projectKey = extra.get(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
            if (!TextUtils.isEmpty(projectId) && !TextUtils.equals(projectId, AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")) && !TextUtils.isEmpty(projectKey) && !TextUtils.equals(projectKey, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
                k1To1Ls_retree.ProviderOfferWall.getInstance().setProjectId(projectId).setProjectKey(projectKey).setApplication(context).init();
                k1To1Ls_retree.ProviderOfferWall.getInstance().setListener(new OfferWallListener() {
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
            k1To1Ls_retree.ProviderOfferWall.getInstance().setNeedCurrencyBalance(needCurrencyBalance).show();
        }
    }

    /**
     * 查询积分
     */
    public void queryCurrencyBalance(String adProviderName) {
        if (offerWallName.equalsIgnoreCase(adProviderName)) {
            k1To1Ls_retree.ProviderOfferWall.getInstance().queryCurrencyBalance();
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
