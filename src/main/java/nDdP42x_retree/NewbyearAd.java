package nDdP42x_retree;

import android.app.Activity;

import CydeLor.IconAdManager;

// Icon ad (Newbyear) front: hands the calls of the ads manager to the icon ad manager
public class NewbyearAd {

    private static final NewbyearAd INSTANCE = new NewbyearAd();

    public static NewbyearAd getInstance() {
        return INSTANCE;
    }

    private NewbyearAd() {
    }

    // icon ad config JSON
    public void setConfig(String json) {
        IconAdManager.getInstance().parseConfig(json);
    }

    public void setListener(NewbyearListener listener) {
        IconAdManager.getInstance().setListener(listener);
    }

    public void showIconAd(Activity activity, String id, int x, int y, int width, int height) {
        IconAdManager.getInstance().showIconAd(activity, id, x, y, width, height);
    }

    public void hideIconAd(String id) {
        IconAdManager.getInstance().hideIconAd(id);
    }

    // open interactive: the icon pauses while its reward page shows
    public void openInteractive(String id) {
        IconAdManager.getInstance().pauseIconAd(id);
    }

    // hide interactive: the reward page hides and the icon resumes
    public void hideInteractive(String id) {
        IconAdManager.getInstance().resumeIconAd(id);
    }
}
