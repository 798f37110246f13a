package CydeLor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class ValteVio_2 {
    public interface AJBW46h_retree_2{
        // 广告视图被移除时回调
        void EaZkYFR_retree();
        void Mk8HsUg_retree();
        void onReward();
    }
    private CydeLor.AJBW46h_retree_2 adView;
    private WeakReference<Activity> activityRef;
    public CydeLor.AJBW46h_retree_2 h0ln8dy_retree() {
        return adView;
    }
    private AJBW46h_retree_2 listener;
    public ValteVio_2(Activity activity, PriroLio_2 adInfo){

        if (adView == null) {
            activityRef = new WeakReference<>(activity);
            adView = new CydeLor.AJBW46h_retree_2(activity, adInfo);
            adView.setH5Listener(new CydeLor.AJBW46h_retree_2.AJBW46h_retree_3() {
                @Override
                public void onReward() {
                    ValteVio_2.this.onReward();
                }

                @Override
                public void Mk8HsUg_retree() {
                    ValteVio_2.this.onAdShown();
                }

                @Override
                public void EaZkYFR_retree() {
                    ValteVio_2.this.remove();
                }
            });
        }
    }

    public void AJBW46h_retree(AJBW46h_retree_2 l) {
        listener = l;
    }

    public void recycle() {
        remove();
        adView.listener = null;
        adView = null;
        listener = null;
    }

    public void bRWqc9x_retree() {
        if (adView != null) {
            adView.bRWqc9x_retree();
        }
    }

    public void show() {
        if (adView != null) {
            if (adView.getParent() == null && activityRef != null && activityRef.get() != null) {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                activityRef.get().addContentView(adView, layoutParams);
            }
            adView.setVisibility(View.VISIBLE);
            adView.bcsoxF0_retree();
            adView.x6chSbW_retree();
        }
    }

    public void hide() {
        if (adView != null) {
            adView.setVisibility(View.INVISIBLE);
            adView.aQXwDHc_retree();
        }
    }

    private void remove() {
        if (adView != null) {
            try {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adView.aQXwDHc_retree();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (listener != null) {
            listener.EaZkYFR_retree();
        }
    }

    private void onReward() {
        if (listener != null) {
            listener.onReward();
        }
    }

    private void onAdShown() {
        if (listener != null) {
            listener.Mk8HsUg_retree();
        }
    }
}
