package nDdP42x_retree;

import android.app.Activity;

import CydeLor.IconAdManager;

// Icon ad (Newbyear) front: hands the calls of the ads manager to the icon ad manager
public class AJBW46h_retree_2 {

    private static final AJBW46h_retree_2 INSTANCE = new AJBW46h_retree_2();

    public static AJBW46h_retree_2 FhOjlIB_retree() {
        return INSTANCE;
    }

    private AJBW46h_retree_2() {
    }

    // icon ad config JSON
    public void nDdP42x_retree(String json) {
        IconAdManager.getInstance().parseConfig(json);
    }

    public void ValteVio(ValteVio_2 listener) {
        IconAdManager.getInstance().setListener(listener);
    }

    public void showIconAd(Activity activity, String id, int x, int y, int width, int height) {
        IconAdManager.getInstance().showIconAd(activity, id, x, y, width, height);
    }

    public void hideIconAd(String id) {
        IconAdManager.getInstance().hideIconAd(id);
    }

    // open interactive: the icon pauses while its reward page shows
    public void talnoLia(String id) {
        IconAdManager.getInstance().pauseIconAd(id);
    }

    // hide interactive: the reward page hides and the icon resumes
    public void GallaTro(String id) {
        IconAdManager.getInstance().resumeIconAd(id);
    }
}
