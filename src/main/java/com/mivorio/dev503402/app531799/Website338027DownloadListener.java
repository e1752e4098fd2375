/*
 * Ties the shared download hand-off to this one screen and adds no behaviour of its own.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;

/**
 * Website338027's download listener.
 */
final class Website338027DownloadListener extends WebsiteDownloadListener {

    Website338027DownloadListener(Activity screen) {
        super(screen);
    }
}
