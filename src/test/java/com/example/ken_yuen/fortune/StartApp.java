/*
 * Walks the app as a user would: it launches the splash, advances the main looper, and builds each
 * next activity from the intent the previous one started. It then clicks a sign button and prints
 * what Details shows. open chains these steps.
 */
package com.example.ken_yuen.fortune;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the device's part under Robolectric. Launches Opening, lets its 3000 ms pass,
 * taps the button of the sign named by -Dsign on the chooser that it opened, and prints the
 * title and six texts of the Details that the tap opened.
 * Run it with: mvn -q test -Dtest=StartApp -Dsign=tiger
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity opening = Robolectric.buildActivity(Opening.class).setup().get();
        // The chooser is started only when this time has passed; without it,
        // getNextStartedActivity returns null and open fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Activity chooser = open(shadowOf(opening).getNextStartedActivity());

        // Falls back to "mouse" when no -Dsign is given.
        String sign = System.getProperty("sign", "mouse");
        // A sign name with no matching id finds no button, and the click then fails.
        chooser.findViewById(chooser.getResources().getIdentifier(sign, "id", chooser.getPackageName())).performClick();
        // The cast holds only because the sign button starts Details.
        Details details = (Details) open(shadowOf(chooser).getNextStartedActivity());

        System.out.println(details.getSupportActionBar().getTitle());
        for (int id : new int[] {R.id.txtOverall, R.id.txtCash, R.id.txtCareer, R.id.txtHealth, R.id.txtLove,
                R.id.txtTrueFalse}) {
            System.out.println(((TextView) details.findViewById(id)).getText());
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Taking the class from the intent's component lets one helper build both the chooser and
        // Details. Passing the intent to buildActivity makes its extras visible to onCreate.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
