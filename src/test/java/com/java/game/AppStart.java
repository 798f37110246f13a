package com.java.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts the app as a device does: the manifest's content providers, the launcher activity, then the activity it
 * opens; the launcher activity, finished, is paused, stopped and destroyed.
 */
public final class AppStart {
    private AppStart() {
    }

    /** Returns the activity the launcher opened, created and resumed. */
    public static Activity start() throws Exception {
        return launch().get();
    }

    /** Returns the controller of the activity the launcher opened, created and resumed. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        // The lifecycle library starts once per process and the tests share one: its state is cleared first, as in a
        // fresh process.
        Field once = Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
        once.setAccessible(true);
        ((AtomicBoolean) once.get(null)).set(false);
        LifecycleOwner process = ProcessLifecycleOwner.get();
        Object[][] fresh = {{"mStartedCounter", 0}, {"mResumedCounter", 0}, {"mPauseSent", true}, {"mStopSent", true},
                {"mRegistry", new LifecycleRegistry(process)}};
        for (Object[] value : fresh) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField((String) value[0]);
            field.setAccessible(true);
            field.set(process, value[1]);
        }
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                    provider.authority);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        System.out.println("started: " + RuntimeEnvironment.getApplication().getClass().getName());
        ActivityController<? extends Activity> launched = Robolectric.buildActivity(launcher, main).setup().pause();
        Activity splash = launched.get();
        System.out.println("started: " + launcher.getName() + " (launcher)");
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> game = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(game, next).setup();
        launched.stop().destroy();
        ShadowLooper.idleMainLooper();
        System.out.println("started: " + game.getName() + " (the activity it opened)");
        return controller;
    }
}
