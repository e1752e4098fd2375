/*
 * Turns a WebView download into an ACTION_VIEW intent and launches it through ActivityLauncher
 * from the screen that each per-screen subclass passes in.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system as a view of its URL, started from the screen that it serves.
 */
abstract class WebsiteDownloadListener implements DownloadListener {
    private final Activity screen;

    WebsiteDownloadListener(Activity screen) {
        this.screen = screen;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        // setDataAndType keeps both the URL and the MIME type, whereas setting each one alone
        // would clear the other. The system then picks a handling app by both.
        ActivityLauncher.launchIntent(screen,
                new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimetype));
    }
}
