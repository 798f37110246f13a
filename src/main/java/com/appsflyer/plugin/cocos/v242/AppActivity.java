package com.appsflyer.plugin.cocos.v242;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The Cocos template's game activity: the SDK attaches to it and follows its lifecycle (fenviVan.AL9qYTm_retree_2). */
public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The server-side purchase manager binds the store's billing to this activity.
        talraLix.BillingHelper.getInstance().register(this);
        // The JSON socket's purchase manager takes that socket's order replies; the store's listener stays the one above.
        galsafen.PurchaseManager.getInstance().register(this);
        // The SDK attaches to the game: the Cocos2d-x script bridge, the ads in the content view.
        fenviVan.AL9qYTm_retree_2.vQ027aM_retree().init(this, new cyviLia.Cocos2dxJsBridge(),
                (android.view.ViewGroup) findViewById(android.R.id.content));
        fenviVan.AL9qYTm_retree_2.vQ027aM_retree().onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fenviVan.AL9qYTm_retree_2.vQ027aM_retree().onActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fenviVan.AL9qYTm_retree_2.vQ027aM_retree().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fenviVan.AL9qYTm_retree_2.vQ027aM_retree().onActivityPaused(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fenviVan.AL9qYTm_retree_2.vQ027aM_retree().onActivityStopped(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fenviVan.AL9qYTm_retree_2.vQ027aM_retree().onActivityDestroyed(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fenviVan.AL9qYTm_retree_2.vQ027aM_retree().onActivityResult(this, requestCode, resultCode, data);
    }
}
