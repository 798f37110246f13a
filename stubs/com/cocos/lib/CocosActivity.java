// Stand-in for the Cocos Creator 3 engine's game activity (com.cocos.lib.CocosActivity, host engine, not rebuilt).
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
