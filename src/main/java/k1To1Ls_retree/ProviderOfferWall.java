package k1To1Ls_retree;

import android.app.Application;

import com.appsflyer.AppHolder;

import TeltaRio.OfferWallBase;
import TeltaRio.OfferWallListener;
import offerwall.OfferWallProvider;

// The provider's offer wall, set up and opened by TeltaRio.OfferWall
public class ProviderOfferWall extends OfferWallBase {

    private static final ProviderOfferWall INSTANCE = new ProviderOfferWall();

    private String projectId;

    private String projectKey;

    private Application application;

    private boolean needCurrencyBalance;

    private OfferWallListener listener;

    public static ProviderOfferWall getInstance() {
        return INSTANCE;
    }

    private ProviderOfferWall() {
    }

    public ProviderOfferWall setProjectId(String projectId) {
        this.projectId = projectId;
        return this;
    }

    public ProviderOfferWall setProjectKey(String projectKey) {
        this.projectKey = projectKey;
        return this;
    }

    public ProviderOfferWall setApplication(Application application) {
        this.application = application;
        return this;
    }

    // query the currency balance when the opened wall closes
    public ProviderOfferWall setNeedCurrencyBalance(boolean needCurrencyBalance) {
        this.needCurrencyBalance = needCurrencyBalance;
        return this;
    }

    public void setListener(OfferWallListener listener) {
        this.listener = listener;
    }

    @Override
    public void init() {
        OfferWallProvider.init(application, projectId, projectKey);
    }

    @Override
    public void show() {
        showLoading();
        OfferWallProvider.show(AppHolder.getActivity(), new OfferWallProvider.Listener() {
            @Override
            public void onOpened() {
                hideLoading();
            }

            @Override
            public void onClosed() {
                if (needCurrencyBalance) {
                    queryCurrencyBalance();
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
    public void queryCurrencyBalance() {
        OfferWallProvider.queryBalance(new OfferWallProvider.BalanceListener() {
            @Override
            public void onBalance(int balance) {
                if (listener != null) {
                    listener.onSuccess(String.valueOf(balance));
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
            listener.onFailure(message);
        }
    }
}
