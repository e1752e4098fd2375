/*
 * Ties the shared download hand-off to this one screen and adds no behaviour of its own.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;

/**
 * Website338020's download listener.
 */
final class Website338020DownloadListener extends WebsiteDownloadListener {

    Website338020DownloadListener(Activity screen) {
        super(screen);
    }
}
