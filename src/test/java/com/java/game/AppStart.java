package com.java.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Starts the app as a device does: the manifest's launcher activity, then the activity it opens. */
public final class AppStart {
    private AppStart() {
    }

    /** Returns the activity the launcher opened, created and resumed. */
    public static Activity start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        System.out.println("started: " + RuntimeEnvironment.getApplication().getClass().getName());
        Activity splash = Robolectric.buildActivity(launcher, main).setup().get();
        System.out.println("started: " + launcher.getName() + " (launcher)");
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> game = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(game, next).setup();
        ShadowLooper.idleMainLooper();
        System.out.println("started: " + game.getName() + " (the activity it opened)");
        return controller.get();
    }
}
