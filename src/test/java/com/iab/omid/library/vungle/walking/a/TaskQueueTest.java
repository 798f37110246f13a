package com.iab.omid.library.vungle.walking.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// J27: queued tasks run one after another, in order
@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {

    @Test
    public void runsTasksOneAtATimeInOrder() throws Exception {
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch firstStarted = new CountDownLatch(1);
        CountDownLatch releaseFirst = new CountDownLatch(1);
        TaskQueue queue = new TaskQueue();
        queue.execute(new Task(() -> {
            log.add("start 1");
            firstStarted.countDown();
            try {
                releaseFirst.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            log.add("end 1");
        }));
        for (String n : new String[]{"2", "3"}) {
            queue.execute(new Task(() -> {
                log.add("start " + n);
                log.add("end " + n);
            }));
        }
        assertTrue(firstStarted.await(5, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("start 1"), new ArrayList<>(log));
        releaseFirst.countDown();
        for (int i = 0; i < 500 && log.size() < 6; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Arrays.asList("start 1", "end 1", "start 2", "end 2", "start 3", "end 3"), log);
    }
}
