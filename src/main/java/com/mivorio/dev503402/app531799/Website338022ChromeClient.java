/*
 * Keeps its screen so that each location prompt from that screen's pages is settled at once, with
 * no dialog shown to the user.
 */
package com.mivorio.dev503402.app531799;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Website338022's chrome client: a page's request for the location is answered with the screen's
 * geolocationEnabled, and the answer is not retained.
 */
final class Website338022ChromeClient extends WebChromeClient {
    private final Website338022 screen;

    Website338022ChromeClient(Website338022 screen) {
        this.screen = screen;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The flag is read afresh at each request, so a change to it applies to the next prompt.
        // With retain false, WebView asks again each time.
        callback.invoke(origin, screen.geolocationEnabled, false);
    }
}
