/*
 * Copies page load start and finish onto the screen, so showProgressOnMenu and the indicator calls
 * always change together.
 */
package com.mivorio.dev503402.app531799;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Website338022's view client: the refresh item shows a spinner while a page loads.
 */
final class Website338022ViewClient extends WebViewClient {
    private final Website338022 screen;

    Website338022ViewClient(Website338022 screen) {
        this.screen = screen;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before the indicator call, so anything that reads it during that call
        // sees the new state. onPageFinished clears it in the same order.
        screen.showProgressOnMenu = true;
        screen.showProgressIndicator();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        screen.showProgressOnMenu = false;
        screen.hideProgressIndicator();
    }
}
