/*
 * Shows the about dialog once per install and records that in the app's private preferences.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class StartupHelper {
    /**
     * Preference key. When absent it reads as false, so a fresh install counts as a first start.
     */
    private static final String FIRST_START_DONE = "firstStartDone";

    /**
     * Shows dialog 0 on the app's first start only; a flag in the app's preferences marks it done.
     */
    public static void start(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(),
                Context.MODE_PRIVATE);
        if (!preferences.getBoolean(FIRST_START_DONE, false)) {
            // The flag is committed synchronously before the dialog shows, so the dialog does not
            // come back even if the screen closes before it is dismissed.
            preferences.edit().putBoolean(FIRST_START_DONE, true).commit();
            activity.showDialog(0);
        }
    }
}
