package com.appsflyer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.java.game.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app holder the whole SDK reads: set by the Application at the start; the first run of a day is a new day.
@RunWith(RobolectricTestRunner.class)
public class AppHolderTest {

    @Test
    public void theStartFillsTheHolderAndOnlyTheFirstRunOfADayIsNew() throws Exception {
        AppStart.start();
        assertSame(RuntimeEnvironment.getApplication(), AppHolder.getContext());
        assertTrue(AppHolder.getIsNewDay());

        AppHolder.init(RuntimeEnvironment.getApplication());
        assertFalse(AppHolder.getIsNewDay());
    }
}
