// Stand-in for the NetOpt ("SelteRa") network-optimisation SDK (com.appsflyer.netopt.netopt.NetOptCtrl): keeps the
// key it was started with, each config and command it is given and the activity events; a config turns it on (a
// non-empty one) or off (an empty one) and tells both listeners.
package com.appsflyer.netopt.netopt;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.appsflyer.netopt.netopt.listener.NetOptListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetOptCtrl {
    private static final NetOptCtrl INSTANCE = new NetOptCtrl();

    public Application application;
    public String key;
    public String config;
    public String uid;
    public boolean enabled = false;
    public final List<String> commands = new CopyOnWriteArrayList<>();
    public final List<String> activityEvents = new CopyOnWriteArrayList<>();
    private NetOptListener listener;
    private NetOptListener realListener;

    public static NetOptCtrl getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String key) {
        this.application = application;
        this.key = key;
    }

    public void setSelteRaListener(NetOptListener listener) {
        this.listener = listener;
    }

    public void setRealSelteRaListener(NetOptListener listener) {
        this.realListener = listener;
    }

    public void setSelteRaConfig(String config, String uid) {
        this.config = config;
        this.uid = uid;
        enabled = !TextUtils.isEmpty(config);
        if (listener != null) {
            listener.onEnable(enabled);
        }
        if (realListener != null) {
            realListener.onEnable(enabled);
        }
    }

    public boolean isSuccessUsed() {
        return enabled && application != null;
    }

    public void selteRaCtrl(int command) {
        commands.add(String.valueOf(command));
    }

    public void onActivityStarted(Activity activity) {
        activityEvents.add("started " + activity.getClass().getSimpleName());
    }

    public void onActivityResumed(Activity activity) {
        activityEvents.add("resumed " + activity.getClass().getSimpleName());
    }

    public void onActivityDestroyed(Activity activity) {
        activityEvents.add("destroyed " + activity.getClass().getSimpleName());
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        activityEvents.add("result " + requestCode + " " + resultCode);
    }
}
