/*
 * Opens two screens in turn through Main's intent and checks that only the first shows a dialog.
 * There is one dialog after the first screen, and still one after its positive button is clicked
 * and the second screen is opened.
 */
package com.mivorio.dev503402.app531799;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Dialog 0 shows on the app's first start, and only then.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupHelperTest {

    @Test
    public void dialogZeroShowsOnTheFirstStartOnly() {
        // The count includes any dialog Main shows while openFromMain builds it, so Main must show
        // none.
        Robolectric.buildActivity(Website338018.class, WebsiteScreenTest.openFromMain("Website338018")).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's dismissal is posted to the main looper, so the looper is idled before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(about.isShowing());

        Robolectric.buildActivity(Website338027.class, WebsiteScreenTest.openFromMain("Website338027")).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
