package GallaTro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;

import com.appsflyer.EventAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obsaRel.TrackerStart;

@RunWith(RobolectricTestRunner.class)
public class SessionTimingTest {
    private ActivityController<Activity> activity;
    private long started;

    @Before
    public void startTracker() throws Exception {
        TrackerStart.start(RuntimeEnvironment.getApplication());
        started = SystemClock.elapsedRealtime();
        activity = Robolectric.buildActivity(Activity.class).setup();
        EventAgent.calls.clear();
    }

    private static List<Integer> timedEvents() {
        List<Integer> durations = new ArrayList<>();
        synchronized (EventAgent.calls) {
            for (EventAgent.Call call : EventAgent.calls) {
                if (call.duration > 0) {
                    durations.add(call.duration);
                }
            }
        }
        return durations;
    }

    @Test
    public void pauseReportsTheVisibleTimeAndTheLastStopEndsTheSession() {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        activity.pause();
        long paused = SystemClock.elapsedRealtime() - started;
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.stop();
        long stopped = SystemClock.elapsedRealtime() - started;
        assertEquals(Arrays.asList((int) paused, (int) stopped), timedEvents());
    }

    @Test
    public void aHeartbeatEveryThirtySecondsInViewAndNoneAfterTheLastStop() {
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(30000, 30000), timedEvents());
        activity.pause().stop();
        int reported = timedEvents().size();
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        assertEquals(reported, timedEvents().size());
    }
}
