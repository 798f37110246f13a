package obsaRel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;

/**
 * Starts the ad tracker on this test's Application as the app's start does. The tracker and its activity tracker
 * start once per process, and the tests share one: unless they already run on this Application, their
 * once-per-process state is cleared first, as in a fresh process.
 */
public final class TrackerStart {
    private TrackerStart() {
    }

    public static void start(Application application) throws Exception {
        for (ShadowApplication.Wrapper registered : shadowOf(application).getRegisteredReceivers()) {
            if (registered.broadcastReceiver.getClass().getEnclosingClass() == GallaTro.ActivityTracker.class) {
                return;
            }
        }
        Field started = GallaTro.ActivityTracker.class.getDeclaredField("initialized");
        started.setAccessible(true);
        started.set(null, false);
        Field tracker = AdTracker.class.getDeclaredField("tracker");
        tracker.setAccessible(true);
        tracker.set(null, null);
        AdTracker.init(application);
    }
}
