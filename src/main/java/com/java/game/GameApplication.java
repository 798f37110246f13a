package com.java.game;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;

/** The program's own start, declared in the manifest. */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        com.appsflyer.jqfvMwA_retree_2.init(this);
        com.appsflyer.ad.AdsManager.getInstance().init(this);
        TeldaFen.AJBW46h_retree_2.valvoBex().init(this);
        LorviVik.AJBW46h_retree_2.YBGtz7k_retree().init(this);
        syriRo.ReferrerManager.getInstance().init(this);
        com.appsflyer.AJBW46h_retree_2.init(this, AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""));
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
        }, com.appsflyer.jqfvMwA_retree_2.getHandler());
    }

    private static void networkChanged(boolean available) {
        XDru4lo_retree.AJBW46h_retree_2.thi8nmg_retree().AJBW46h_retree(XDru4lo_retree.ValteVio_2.uHAScuK_retree, available);
        Zg6ghIr_retree.AJBW46h_retree_2.Ko5gf9c_retree().AJBW46h_retree(Zg6ghIr_retree.ValteVio_2.jVfmUuJ_retree, available);
    }
}
