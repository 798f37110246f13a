/*
 * Wraps an AppLovin MAX banner view in a single wrapper object. It forwards every SDK callback to
 * optional listeners that can be set at any time, and it logs display, click and revenue events
 * through AdLogger. Auto-refresh is tied to whether the view is attached to a parent: a load into
 * a detached view pauses refresh, and a load into an attached view resumes it. The usual lifecycle
 * is construct, addTo, loadAd, then recycle to detach and reuse, or clean to also destroy the
 * view.
 */
package ValteVio;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class MaxAdViewWrapper {

    /**
     * The only SDK view this wrapper owns; every public method acts on it.
     */
    private MaxAdView adView;

    /**
     * The SDK reads these at callback time, so a listener set after construction still receives
     * later events, and null silences forwarding.
     */
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    /**
     * Mirrors the refresh state this wrapper last requested from the SDK; only startAutoRefresh
     * and stopAutoRefresh change it.
     */
    private boolean autoRefreshEnabled = true;

    public MaxAdViewWrapper(String adUnitId, Activity activity) {
        adView = null;
        adView = new MaxAdView(adUnitId, activity);
        // The wrapper registers its own listener once, so callers never replace the SDK listener
        // and AdLogger logging always happens.
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                if (listener != null) listener.onAdExpanded(ad);

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                if (listener != null) listener.onAdCollapsed(ad);

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Example: after recycle the view is detached and the flag is false; once addTo
                // reattaches it, the next load takes the else branch and restarts refresh.
                if (!isVisible()){
                    stopAutoRefresh();
                }else{
                    if(!autoRefreshEnabled) startAutoRefresh();
                }
                if (listener != null) listener.onAdLoaded(ad);
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (listener != null) listener.onAdLoadFailed(s, maxError);
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) listener.onAdDisplayed(ad);
                // Logging runs after the caller's listener returns, so an exception thrown in that
                // listener skips the log entry.
                AdLogger.logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) listener.onAdHidden(ad);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) listener.onAdClicked(ad);
                AdLogger.logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                if (listener != null) listener.onAdDisplayFailed(ad, maxError);
            }
        });

        // Revenue events go to the caller's revenue listener first, then to AdLogger.
        adView.setRevenueListener(new MaxAdRevenueListener(){

            @Override
            public void onAdRevenuePaid(MaxAd ad) {

                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                AdLogger.logAd(AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""),
                        AJBW46h_retree.StringDecoder.decode(new byte[] {}, ""), ad);
            }
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }


    // Adds the banner view to the layout with the given size
    public void addTo(FrameLayout layout,int width, int height){
        // Any existing parent must be removed first, which recycle does, because Android views can
        // have only one parent.
        layout.addView(adView,new FrameLayout.LayoutParams(width, height));
    }

    /**
     * "Visible" here only means attached to some parent; an exception is treated as detached.
     */
    private boolean isVisible() {
        if (adView != null) {
            try {
                if (adView.getParent() != null) {
                    return true;
                }
            } catch (Exception e) {}
        }
        return false;
    }
    public void loadAd(){
        if(adView != null){
            adView.loadAd();
        }
    }

    public void stopAutoRefresh(){
        if(adView != null){
            adView.stopAutoRefresh();
            autoRefreshEnabled = false;
        }
    }

    public void startAutoRefresh(){
        if(adView != null){
            adView.startAutoRefresh();
            autoRefreshEnabled = true;
        }
    }

    public ViewParent getParent(){
        return adView.getParent();
    }
    public View getView(){
        return adView;
    }

    /**
     * Detaches and stops refresh before destroying, so the destroyed view is not left inside a
     * layout.
     */
    public void clean(){
        recycle();
        if(adView != null){
            adView.destroy();
        }
    }

    /**
     * Leaves the view alive and stops its refresh, so addTo followed by loadAd can reuse it.
     */
    public void recycle(){
        stopAutoRefresh();
        if(adView != null){
            try {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
            } catch (Exception e) {}
        }
    }
}
