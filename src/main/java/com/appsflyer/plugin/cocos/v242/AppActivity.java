package com.appsflyer.plugin.cocos.v242;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The Cocos template's game activity: the SDK attaches to it and follows its lifecycle (fenviVan.ActivityTracker). */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The server-side purchase manager binds the store's billing to this activity.
        talraLix.BillingHelper.getInstance().register(this);
        // The JSON socket's purchase manager takes that socket's order replies; the store's listener stays the one above.
        galsafen.PurchaseManager.getInstance().register(this);
        // The SDK attaches to the game: the Cocos2d-x script bridge, the ads in the content view.
        fenviVan.ActivityTracker.getInstance().init(this, new cyviLia.Cocos2dxJsBridge(),
                findViewById(android.R.id.content));
        fenviVan.ActivityTracker.getInstance().onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fenviVan.ActivityTracker.getInstance().onActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fenviVan.ActivityTracker.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fenviVan.ActivityTracker.getInstance().onActivityPaused(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fenviVan.ActivityTracker.getInstance().onActivityStopped(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fenviVan.ActivityTracker.getInstance().onActivityDestroyed(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fenviVan.ActivityTracker.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
}
