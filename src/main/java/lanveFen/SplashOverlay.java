/*
 * Singleton that lays a full-screen image on top of an activity's layout and later fades it out
 * and removes it. attach builds a RelativeLayout with the launcher mask as background and adds it
 * to the given parent, picking layout params by the parent's type. dismiss animates the view's
 * alpha to zero over 500 ms and then detaches it. Both methods share the single overlayView field,
 * so attach must run first; a second attach replaces the field, after which dismiss acts only on
 * the newest view.
 */
package lanveFen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.game.R;

public class SplashOverlay {

    /**
     * Created eagerly and kept for the process; because it holds a view tied to an activity, the
     * static-field lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static SplashOverlay instance = new SplashOverlay();
    private View overlayView;

    public static SplashOverlay getInstance() {
        return instance;
    }

    /**
     * parent must be non-null; the view is created anew on every call.
     */
    public void attach(Activity activity, ViewGroup parent) {
        // Create overlay view
        overlayView = createOverlay(activity);
        
        // Add to parent as overlay (on top of content)
        if (parent instanceof android.widget.FrameLayout) {
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT
            );
            // In a FrameLayout the overlay fills the parent and is centred.
            params.gravity = android.view.Gravity.CENTER;
            parent.addView(overlayView, params);
        } else if (parent instanceof android.widget.RelativeLayout) {
            android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // In a RelativeLayout it spans the full width and is pinned to the parent's bottom
            // edge.
            params.addRule(android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM);
            parent.addView(overlayView, params);
        } else {
            // For other layouts, just add the view
            parent.addView(overlayView);
        }
    }

    private View createOverlay(Activity activity) {
        RelativeLayout overlay = new RelativeLayout(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT
        );
        overlay.setLayoutParams(layoutParams);
        // The image comes from the app's mipmap resources and is stretched as the view background.
        overlay.setBackgroundResource(R.mipmap.app_launcher_mask);
        return overlay;
    }

    public void dismiss() {
        // No-op when attach was never called or the view has already been removed.
        if (overlayView != null && overlayView.getParent() != null) {
            // Smooth fade-out animation
            overlayView.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setListener(new android.animation.Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(android.animation.Animator animation) {}
                        
                        @Override
                        public void onAnimationEnd(android.animation.Animator animation) {
                            // Checked again because the view may have been detached during the 500
                            // ms fade; the listener reads the field, so it removes whichever view
                            // the field holds when the fade ends.
                            if (overlayView != null && overlayView.getParent() != null) {
                                ((ViewGroup) overlayView.getParent()).removeView(overlayView);
                            }
                        }
                        
                        // A cancelled fade leaves the view attached at partial alpha.
                        @Override
                        public void onAnimationCancel(android.animation.Animator animation) {}
                        
                        @Override
                        public void onAnimationRepeat(android.animation.Animator animation) {}
                    })
                    .start();
        }
    }
}
