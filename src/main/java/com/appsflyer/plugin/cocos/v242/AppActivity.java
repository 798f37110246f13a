package com.appsflyer.plugin.cocos.v242;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The Cocos template's game activity. */
public class AppActivity extends Cocos2dxActivity {
}
