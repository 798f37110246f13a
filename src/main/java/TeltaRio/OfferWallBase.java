package TeltaRio;

import android.app.Dialog;

import com.appsflyer.jqfvMwA_retree_2;

public abstract class OfferWallBase {

    public static final String TAG = AJBW46h_retree.StringDecoder.decode(new byte[]{}, "");

    public abstract void EQC7JKi_retree();

    public abstract void PaRv0bH_retree();

    private Dialog loadingDialog;

    public void showLoading() {
        try {
            if (jqfvMwA_retree_2.TltmmMg_retree() == null) {
                return;
            }

            if (jqfvMwA_retree_2.TltmmMg_retree().isFinishing() || jqfvMwA_retree_2.TltmmMg_retree().isDestroyed()) {
                return;
            }

            if (loadingDialog == null || loadingDialog.getOwnerActivity() != jqfvMwA_retree_2.TltmmMg_retree()) {
                loadingDialog = bj44e32_retree.ValteVio_2.DorteTix(jqfvMwA_retree_2.TltmmMg_retree());
                loadingDialog.setOwnerActivity(jqfvMwA_retree_2.TltmmMg_retree());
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
