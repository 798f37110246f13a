/*
 * Launch screen that finishes at once when it is not its task's root. Otherwise it starts
 * TestActivity and finishes itself, so back navigation does not return to it.
 */
package com.java.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends Activity {
    public String acceptData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            finish();
            return;
        }
        goToMainActivity();
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, TestActivity.class);
        startActivity(intent);
        finish();
    }
}
