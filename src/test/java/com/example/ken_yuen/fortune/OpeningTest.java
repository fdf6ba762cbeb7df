/*
 * Checks the splash timing at its boundary: nothing is started and the activity is not finishing
 * after 2999 ms, then one more millisecond opens the chooser and finishes the splash.
 */
package com.example.ken_yuen.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpeningTest {

    @Test
    public void splashOpensTheChooserAfterThreeSecondsAndFinishes() {
        // create() alone: the delay counts from onCreate, and setup() would move the clock on.
        Opening opening = Robolectric.buildActivity(Opening.class).create().get();

        // Stops just short of the 3000 ms delay, so a shorter delay would fail here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(opening).getNextStartedActivity());
        assertFalse(opening.isFinishing());

        // This single millisecond reaches exactly 3000, so a longer delay would fail at the
        // assertions below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(opening).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(opening.isFinishing());
    }
}
