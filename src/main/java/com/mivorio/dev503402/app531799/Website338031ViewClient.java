/*
 * Copies page load start and finish onto the screen, so showProgressOnMenu and the refresh
 * progress calls always change together.
 */
package com.mivorio.dev503402.app531799;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Website338031's view client: the refresh item shows a spinner while a page loads.
 */
final class Website338031ViewClient extends WebViewClient {
    private final Website338031 screen;

    Website338031ViewClient(Website338031 screen) {
        this.screen = screen;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before the progress call, so anything that reads it during that call
        // sees the new state. onPageFinished clears it in the same order.
        screen.showProgressOnMenu = true;
        screen.showRefreshProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        screen.showProgressOnMenu = false;
        screen.hideRefreshProgress();
    }
}
