/*
 * Opens each of four website screens with a page extra and reads the URL its WebView last loaded.
 * A page that leaves the screen's asset folder must fall back to the folder's index.html, while
 * dots in a query or fragment pass through unchanged.
 */
package com.mivorio.dev503402.app531799;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

/**
 * Website338018, 338019, 338020 and 338022: a page extra that climbs out of the asset
 * folder is refused, and the default page shows instead.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AssetFolderGuardTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {"Website338018"}, {"Website338019"}, {"Website338020"}, {"Website338022"}});
    }

    private final String screen;

    public AssetFolderGuardTest(String screen) {
        this.screen = screen;
    }

    /**
     * Builds and starts the screen through WebsiteScreenTest's helpers, as if opened from the
     * start screen, with the page extra set.
     */
    private String shownFor(String page) throws Exception {
        Activity activity = WebsiteScreenTest.build(screen,
                WebsiteScreenTest.openFromMain(screen).putExtra(WebsiteScreenTest.PAGE_EXTRA, page))
                .setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    @Test
    public void aPageThatClimbsOutIsRefused() throws Exception {
        String folder = "file:///android_asset/" + screen;
        // Three forms of climbing out are tested: plain "..", percent-encoded "%2E%2E", and
        // backslash separators. Each must give the folder's index.html.
        assertEquals(folder + "/index.html", shownFor("/../Website338027/index.html"));
        assertEquals(folder + "/index.html", shownFor("/%2E%2E/Website338027/index.html"));
        assertEquals(folder + "/index.html", shownFor("/a\\..\\..\\index.html"));
        // ".." after the path, in the query or the fragment, is not a climb.
        assertEquals(folder + "/more.html?from=../x#../y", shownFor("/more.html?from=../x#../y"));
    }
}
