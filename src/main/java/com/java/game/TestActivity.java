package com.java.game;

import android.os.Bundle;

import com.appsflyer.plugin.cocos.v242.AppActivity;

/** The game activity that SplashActivity opens: the Cocos template's AppActivity. */
public class TestActivity extends AppActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.getIDFA();
    }
}
