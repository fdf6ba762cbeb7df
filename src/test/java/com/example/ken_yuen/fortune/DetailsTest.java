/*
 * Drives Details under Robolectric through four checks. The title and six texts it is sent appear
 * on screen, and extras left out show as empty text. Each of the twelve menu items starts Details
 * with that sign's seven strings, looked up by the same naming rule MainActivity uses. The up
 * arrow starts only the chooser.
 */
package com.example.ken_yuen.fortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /**
     * KEYS and SUFFIXES are parallel: index k pairs an extra key with the resource-name suffix
     * that MainActivity uses for it.
     */
    private static final String[] KEYS = {"TITLE", "OVERALL", "CASH", "CAREER", "HEALTH", "LOVE", "TRUEFALSE"};
    private static final String[] SUFFIXES = {"", "Overall", "Cash", "Career", "Health", "Love", "TrueFalse"};
    /**
     * TEXTS lines up with KEYS from index 1, because TITLE goes to the action bar rather than to a
     * text view.
     */
    private static final int[] TEXTS = {R.id.txtOverall, R.id.txtCash, R.id.txtCareer, R.id.txtHealth,
            R.id.txtLove, R.id.txtTrueFalse};

    private static Details open(Intent intent) {
        return Robolectric.buildActivity(Details.class, intent).setup().get();
    }

    private static String shown(Details details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTitleAndTheSixTextsItIsSent() {
        Intent intent = new Intent();
        for (String key : KEYS) {
            // Each value is its own key in lower case, so CASH carries "cash" and the expected
            // text can be derived from the key.
            intent.putExtra(key, key.toLowerCase());
        }
        Details details = open(intent);

        assertEquals("title", details.getSupportActionBar().getTitle());
        for (int i = 0; i < TEXTS.length; i++) {
            // The offset i + 1 skips TITLE, so TEXTS[0] (txtOverall) is checked against "overall".
            assertEquals(KEYS[i + 1].toLowerCase(), shown(details, TEXTS[i]));
        }
    }

    @Test
    public void keysLeftOutLeaveTheirFieldsEmpty() {
        Details details = open(new Intent().putExtra("OVERALL", "overall"));

        assertEquals("overall", shown(details, R.id.txtOverall));
        for (int i = 1; i < TEXTS.length; i++) {
            assertEquals("", shown(details, TEXTS[i]));
        }
    }

    @Test
    public void eachMenuPickStartsDetailsWithThatSignsSevenStrings() {
        Details details = open(new Intent());
        Menu menu = new RoboMenu(details);
        details.onCreateOptionsMenu(menu);
        // Fixes the menu at exactly twelve items; adding or removing a sign changes this number.
        assertEquals(12, menu.size());

        for (int i = 0; i < menu.size(); i++) {
            int itemId = menu.getItem(i).getItemId();
            shadowOf(details).clickMenuItem(itemId);
            Intent started = shadowOf(details).getNextStartedActivity();
            assertEquals(Details.class.getName(), started.getComponent().getClassName());
            // The item's resource entry name is taken as the sign, so an item whose id is not a
            // sign name fails the lookup below.
            String sign = details.getResources().getResourceEntryName(itemId);
            for (int k = 0; k < KEYS.length; k++) {
                int string = details.getResources().getIdentifier(sign + SUFFIXES[k], "string", details.getPackageName());
                // The message names the resource, so a failure shows which sign and suffix did not
                // match.
                assertEquals(sign + SUFFIXES[k], details.getString(string), started.getStringExtra(KEYS[k]));
            }
        }
    }

    @Test
    public void upArrowReturnsToTheChooserAndStartsNothingElse() {
        Details details = open(new Intent());

        shadowOf(details).clickMenuItem(android.R.id.home);

        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        int returnFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Masking keeps only these two flags, so the check holds if other flags are set, and fails
        // unless both are present.
        assertEquals(returnFlags, started.getFlags() & returnFlags);
        // A second started intent here would mean the up arrow also opened something else.
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
