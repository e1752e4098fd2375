/*
 * Reads the flag from resources on every call, with no caching, so callers can ask each time a
 * banner shows.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;

/**
 * The app's setting (bool resource ad_auto_hide) for sliding a shown banner out after 20 s.
 */
final class AdAutoHide {

    static boolean isEnabled(Activity activity) {
        return activity.getResources().getBoolean(R.bool.ad_auto_hide);
    }
}
