package TeltaRio;

import android.app.Dialog;

import com.appsflyer.AppHolder;

public abstract class OfferWallBase {

    public static final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    public abstract void show();

    public abstract void init();

    private Dialog loadingDialog;

    public void showLoading() {
        try {
            if (AppHolder.getActivity() == null) {
                return;
            }

            if (AppHolder.getActivity().isFinishing() || AppHolder.getActivity().isDestroyed()) {
                return;
            }

            if (loadingDialog == null || loadingDialog.getOwnerActivity() != AppHolder.getActivity()) {
                loadingDialog = bj44e32_retree.LoadingDialog.create(AppHolder.getActivity());
                loadingDialog.setOwnerActivity(AppHolder.getActivity());
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
