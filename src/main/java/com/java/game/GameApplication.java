package com.java.game;

import android.app.Application;

/** The program's own start, declared in the manifest. */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        com.appsflyer.jqfvMwA_retree_2.init(this);
        syriRo.ReferrerManager.getInstance().init(this);
    }
}
