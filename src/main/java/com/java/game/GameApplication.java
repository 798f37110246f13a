package com.java.game;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;

/** The program's own start, declared in the manifest. */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        com.appsflyer.AppHolder.init(this);
        com.appsflyer.ad.AdsManager.getInstance().init(this);
        TeldaFen.AdManager.getInstance().init(this);
        LorviVik.SelteRaManager.getInstance().init(this);
        syriRo.ReferrerManager.getInstance().init(this);
        com.appsflyer.AdjustHelper.init(this, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
        // The network came or went, as Android reports it on the main thread: both sockets' buses are told.
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                networkChanged(true);
            }

            @Override
            public void onLost(Network network) {
                networkChanged(false);
            }
        }, com.appsflyer.AppHolder.getHandler());
    }

    private static void networkChanged(boolean available) {
        XDru4lo_retree.EventBus.getInstance().post(XDru4lo_retree.Event.uHAScuK_retree, available);
        Zg6ghIr_retree.EventBus.getInstance().post(Zg6ghIr_retree.Event.jVfmUuJ_retree, available);
    }
}
