package k1To1Ls_retree;

import android.app.Application;

import com.appsflyer.AppHolder;

import TeltaRio.OfferWallBase;
import TeltaRio.bj44e32_retree_2;
import offerwall.OfferWallProvider;

// The provider's offer wall, set up and opened by OfferWall (TeltaRio.AJBW46h_retree_2)
public class AJBW46h_retree_2 extends OfferWallBase {

    private static final AJBW46h_retree_2 INSTANCE = new AJBW46h_retree_2();

    private String projectId;

    private String projectKey;

    private Application application;

    private boolean needCurrencyBalance;

    private bj44e32_retree_2 listener;

    public static AJBW46h_retree_2 KUMM6XZ_retree() {
        return INSTANCE;
    }

    private AJBW46h_retree_2() {
    }

    public AJBW46h_retree_2 Hyu5wZX_retree(String projectId) {
        this.projectId = projectId;
        return this;
    }

    public AJBW46h_retree_2 oWmGptg_retree(String projectKey) {
        this.projectKey = projectKey;
        return this;
    }

    public AJBW46h_retree_2 ValteVio(Application application) {
        this.application = application;
        return this;
    }

    // query the currency balance when the opened wall closes
    public AJBW46h_retree_2 bj44e32_retree(boolean needCurrencyBalance) {
        this.needCurrencyBalance = needCurrencyBalance;
        return this;
    }

    public void AJBW46h_retree(bj44e32_retree_2 listener) {
        this.listener = listener;
    }

    @Override
    public void PaRv0bH_retree() {
        OfferWallProvider.init(application, projectId, projectKey);
    }

    @Override
    public void EQC7JKi_retree() {
        showLoading();
        OfferWallProvider.show(AppHolder.getActivity(), new OfferWallProvider.Listener() {
            @Override
            public void onOpened() {
                hideLoading();
            }

            @Override
            public void onClosed() {
                if (needCurrencyBalance) {
                    N1BdlXN_retree();
                }
            }

            @Override
            public void onFailure(String message) {
                hideLoading();
                failure(message);
            }
        });
    }

    // query the currency balance
    public void N1BdlXN_retree() {
        OfferWallProvider.queryBalance(new OfferWallProvider.BalanceListener() {
            @Override
            public void onBalance(int balance) {
                if (listener != null) {
                    listener.ZqQuOKI_retree(String.valueOf(balance));
                }
            }

            @Override
            public void onFailure(String message) {
                failure(message);
            }
        });
    }

    private void failure(String message) {
        if (listener != null) {
            listener.gbgahtI_retree(message);
        }
    }
}
