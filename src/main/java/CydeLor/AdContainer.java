/*
 * Wraps a RewardView so it can be shown full-screen over an activity's content and relays the
 * view's reward, click and close events to a Listener. The activity is held through a
 * WeakReference. show() attaches the view if it has no parent, then makes it visible, reloads it
 * and restarts it. hide() keeps the view attached but makes it invisible and cancels its timer. A
 * close from the view, or a call to recycle(), detaches the view and reports onClose.
 */
package CydeLor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public class AdContainer {
    public interface Listener{
        // 广告视图被移除时回调
        void onClose();
        void onRewardClick();
        void onReward();
    }
    private RewardView adView;
    private WeakReference<Activity> activityRef;
    public RewardView getAdView() {
        return adView;
    }
    private Listener listener;
    public AdContainer(Activity activity, IconAdConfig adConfig){

        if (adView == null) {
            activityRef = new WeakReference<>(activity);
            adView = new RewardView(activity, adConfig);
            // Events go through the private forwarding methods, which read the listener field at
            // event time, so a listener set later with setListener still receives them; while it
            // is null the events are dropped.
            adView.setH5Listener(new RewardView.H5Listener() {
                @Override
                public void onReward() {
                    AdContainer.this.onReward();
                }

                @Override
                public void onRewardClick() {
                    AdContainer.this.onRewardClick();
                }

                @Override
                public void onClose() {
                    AdContainer.this.remove();
                }
            });
        }
    }

    public void setListener(Listener l) {
        listener = l;
    }

    /**
     * remove() runs before the references are cleared, so the current listener still gets onClose.
     * Afterwards adView is null, and show, hide and startCountDown do nothing.
     */
    public void recycle() {
        remove();
        adView.listener = null;
        adView = null;
        listener = null;
    }

    public void startCountDown() {
        if (adView != null) {
            adView.startCountDown();
        }
    }

    public void show() {
        if (adView != null) {
            // The view is attached only when it has no parent, because adding a view that already
            // has a parent throws. If the activity has been collected, nothing is attached, but
            // the view is still made visible, reloaded and restarted.
            if (adView.getParent() == null && activityRef != null && activityRef.get() != null) {
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                activityRef.get().addContentView(adView, layoutParams);
            }
            adView.setVisibility(View.VISIBLE);
            adView.reload();
            adView.restart();
        }
    }

    public void hide() {
        if (adView != null) {
            adView.setVisibility(View.INVISIBLE);
            adView.cancelTimer();
        }
    }

    private void remove() {
        if (adView != null) {
            // Failures while detaching or cancelling are printed and swallowed, so the listener
            // below is still notified.
            try {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adView.cancelTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (listener != null) {
            listener.onClose();
        }
    }

    private void onReward() {
        if (listener != null) {
            listener.onReward();
        }
    }

    private void onRewardClick() {
        if (listener != null) {
            listener.onRewardClick();
        }
    }
}
