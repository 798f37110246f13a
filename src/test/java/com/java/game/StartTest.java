package com.java.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensTheGameActivity() throws Exception {
        Activity game = AppStart.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertEquals(TestActivity.class, game.getClass());
        assertEquals(game, Global.getActivity());
    }
}
