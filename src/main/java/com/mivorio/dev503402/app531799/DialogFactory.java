/*
 * Builds the dialog that screens show as dialog 0, both from the menu and on first start.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class DialogFactory {

    /**
     * Dialog 0: the app's name, a short about text and an OK button that closes it.
     */
    public static Dialog createDialog(Activity activity) {
        // A null listener is enough for OK, because AlertDialog dismisses itself when a button is
        // pressed.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
