/*
 * Taps the tiger button on a fully set-up chooser and checks that Details is started with all
 * seven of tiger's strings under the expected keys.
 */
package com.example.ken_yuen.fortune;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tappingASignStartsDetailsWithItsSevenStrings() {
        MainActivity chooser = Robolectric.buildActivity(MainActivity.class).setup().get();

        // performClick goes through the android:onClick binding in the layout, so the test covers
        // that wiring as well as openSign.
        chooser.findViewById(R.id.tiger).performClick();

        Intent started = shadowOf(chooser).getNextStartedActivity();
        assertEquals(Details.class.getName(), started.getComponent().getClassName());
        // The expected values come from the generated R.string constants, not from getIdentifier,
        // so they check the name-based lookup independently.
        assertEquals(chooser.getString(R.string.tiger), started.getStringExtra("TITLE"));
        assertEquals(chooser.getString(R.string.tigerOverall), started.getStringExtra("OVERALL"));
        assertEquals(chooser.getString(R.string.tigerCash), started.getStringExtra("CASH"));
        assertEquals(chooser.getString(R.string.tigerCareer), started.getStringExtra("CAREER"));
        assertEquals(chooser.getString(R.string.tigerHealth), started.getStringExtra("HEALTH"));
        assertEquals(chooser.getString(R.string.tigerLove), started.getStringExtra("LOVE"));
        assertEquals(chooser.getString(R.string.tigerTrueFalse), started.getStringExtra("TRUEFALSE"));
    }
}
