/*
 * Keeps one shared holder for the host activity, a mode and a code, and forwards Android activity
 * lifecycle callbacks to the app holder, the SDK core, two event buses and, when the feature
 * switch reports it built in, the network-optimization controller. init stores the activity in the
 * app holder and in this holder, sets the tracker delegate, marks the holder initialized and then
 * registers ads against the given root view. Resume sets the foreground flag, posts events and
 * attaches the splash overlay once, while pause clears that flag.
 */
package fenviVan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.FeatureSwitches;
import com.appsflyer.AppHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;

public class ActivityTracker {
    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static ActivityTracker instance = new ActivityTracker();
    public Activity activity = null;
    public boolean initialized = false;
    public int mode = 0;
    public String code = "";
    public boolean enabled = false;
    /**
     * Set after the first resume whether or not the overlay attach threw, so later resumes skip
     * that step.
     */
    private boolean iconsAttached = false;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Overwrites the mode and code that getMode and getCode later return.
     */
    public void setConfig(int mode, String channel, String code) {
        this.mode = mode;
        this.code = code;
    }

    public int getMode() {
        return this.mode;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * activity初始化的时候调用
     */
    public void init(Activity _activity, Tracker akCallback, ViewGroup adRoot) {
        // The activity reaches the app holder, the delegate is set and the initialized flag is
        // raised before ad registration, which runs last with the supplied root view.
        AppHolder.setActivity(_activity);
        TrackerManager.getInstance().setDelegate(akCallback);
        activity = _activity;
        initialized = true;

        TeldaFen.AdManager.getInstance().registerAds(activity, adRoot);
    }

    public void onActivityCreated(@NonNull Activity act, @Nullable Bundle savedInstanceState) {
        SolriVel.SdkCore.getInstance().onActivityCreated(act, savedInstanceState);
    }

    public void onActivityStarted(@NonNull Activity act) {
        // Network-optimization forwarding here and in resume, destroy and result depends on the
        // same built-in feature switch.
        if (FeatureSwitches.isNetOptBuiltIn()) {
            NetOptCtrl.getInstance().onActivityStarted(act);
        }
    }

    /**
     * 第一次 resume 时把内容视图交给图标模块，之后不再重复
     */
    public void onActivityResumed(@NonNull Activity act) {
        AppHolder.isForeground = true;
        XDru4lo_retree.EventBus.getInstance().post(XDru4lo_retree.Event.gzEAh9O_retree, null);
        Zg6ghIr_retree.EventBus.getInstance().post(Zg6ghIr_retree.Event.Zd7vb5n_retree, null);
        Log.v(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""),AJBW46h_retree.StringDecoder.decode(new byte[]{}, "") + act.getClass().getSimpleName());
        if (!iconsAttached) {
            try {
                // The content view is the parent of the activity's set layout; any exception is
                // printed and swallowed, so the SDK core and network callbacks below still run.
                lanveFen.SplashOverlay.getInstance().attach(act, act.getWindow().getDecorView().findViewById(android.R.id.content));
            } catch (Exception e) {
                e.printStackTrace();
            }
            iconsAttached = true;
        }

        SolriVel.SdkCore.getInstance().onActivityResumed(act);
        if (FeatureSwitches.isNetOptBuiltIn()) {
            NetOptCtrl.getInstance().onActivityResumed(act);
        }
    }

    public void onActivityPaused(@NonNull Activity act) {
        // Clears the flag that resume sets, so the app holder's foreground state follows the most
        // recent resume or pause.
        AppHolder.isForeground = false;
        SolriVel.SdkCore.getInstance().onActivityPaused(act);
    }

    public void onActivityStopped(@NonNull Activity act) {
    }

    public void onActivityDestroyed(@NonNull Activity act) {
        SolriVel.SdkCore.getInstance().onActivityDestroyed(act);
        if (FeatureSwitches.isNetOptBuiltIn()) {
            NetOptCtrl.getInstance().onActivityDestroyed(act);
        }
    }

    public void onActivityResult(@NonNull Activity act, int requestCode, int resultCode, Intent data) {
        if (FeatureSwitches.isNetOptBuiltIn()) {
            NetOptCtrl.getInstance().onActivityResult(act, requestCode, resultCode, data);
        }
    }

    public interface Callback {
        void onResult(String code, String msg);
    }
}
