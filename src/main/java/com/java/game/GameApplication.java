package com.java.game;

import android.app.Application;

/** The program's own start, declared in the manifest. */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        com.appsflyer.jqfvMwA_retree_2.init(this);
        com.appsflyer.ad.bj44e32_retree_2.talnoLia().init(this);
        TeldaFen.AJBW46h_retree_2.valvoBex().init(this);
        LorviVik.AJBW46h_retree_2.YBGtz7k_retree().init(this);
        syriRo.ReferrerManager.getInstance().init(this);
        com.appsflyer.AJBW46h_retree_2.init(this, AJBW46h_retree.AJBW46h_retree_2.ValteVio(new byte[]{}, ""));
    }
}
