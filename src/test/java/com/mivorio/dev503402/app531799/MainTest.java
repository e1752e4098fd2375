/*
 * Checks the start screen's list against the eight expected screens. Also checks how
 * ActivityLauncher handles known, unknown and non-Activity class names, and plain intents. Started
 * activities are read back from Robolectric's shadow, which pops one intent per call, so each loop
 * pass sees only its own click.
 */
package com.mivorio.dev503402.app531799;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start screen and ActivityLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final Activity main = Robolectric.buildActivity(Main.class).setup().get();

    @Test
    public void eachEntryOpensItsScreenWithClearTop() {
        ListView list = main.findViewById(android.R.id.list);
        String[] screens = {"Website338018", "Website338019", "Website338020", "Website338022",
                "Website338027", "Website338028", "Website338029", "Website338031"};
        assertEquals(screens.length, list.getCount());
        for (int i = 0; i < screens.length; i++) {
            // Titles drop the "Website" prefix and add a space: "Website338018".substring(7) is
            // "338018", so the row reads "Website 338018".
            assertEquals("Website " + screens[i].substring(7), list.getItemAtPosition(i));
            // performItemClick goes through Main's onListItemClick.
            list.performItemClick(null, i, i);
            Intent opened = shadowOf(main).getNextStartedActivity();
            // The started class is the package plus the screen name, and the flags must be exactly
            // CLEAR_TOP with nothing else set.
            assertEquals(main.getPackageName() + "." + screens[i], opened.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
        }
    }

    @Test
    public void anUnknownClassNameStartsNothing() {
        ActivityLauncher.launchActivityByName(main, "Website000000", "Nothing");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** A class that is not an Activity: the launcher builds it and calls its runIntent methods. */
    public static class Runner {
        /**
         * Static because the launcher, not the test, builds the instance, so the test has no other
         * way to see what ran.
         */
        static Activity ranWith;

        public void runIntent(Activity activity) {
            ranWith = activity;
        }
    }

    @Test
    public void aClassThatIsNotAnActivityIsBuiltAndRun() {
        // The binary name with "$" reaches the nested class. Running it must start no activity.
        ActivityLauncher.launchActivityByName(main, "MainTest$Runner", "Runner");
        assertSame(main, Runner.ranWith);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void launchIntentStartsTheIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/"));
        ActivityLauncher.launchIntent(main, intent);
        // assertSame checks that the launcher starts the very intent it was given.
        assertSame(intent, shadowOf(main).getNextStartedActivity());
    }
}
