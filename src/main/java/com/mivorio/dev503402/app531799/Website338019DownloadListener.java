/*
 * Ties the shared download hand-off to this one screen and adds no behaviour of its own.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;

/**
 * Website338019's download listener.
 */
final class Website338019DownloadListener extends WebsiteDownloadListener {

    Website338019DownloadListener(Activity screen) {
        super(screen);
    }
}
