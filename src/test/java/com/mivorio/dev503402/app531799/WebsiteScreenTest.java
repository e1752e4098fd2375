/*
 * Runs every test once per screen class name. Each test obtains the intent as Main would send it,
 * by building Main and capturing the activity that ActivityLauncher asks it to start. It then
 * builds the named class by reflection with that intent and drives its lifecycle with Robolectric.
 * Pages are checked as asset URLs under a folder named after the screen. The screen's private
 * fields and its WebView's clients are reached through Robolectric shadows and reflection.
 */
package com.mivorio.dev503402.app531799;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each of the eight website screens, opened as Main opens them: its page, history, menu and clients.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebsiteScreenTest {
    /**
     * Key under which a page path, such as /more.html, is put on the intent to open that page
     * instead of the default.
     */
    static final String PAGE_EXTRA = "com.mivorio.dev503402.app531799.NAVIGATION_PAGE";

    /**
     * The run for each screen is named by its class name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {"Website338018"}, {"Website338019"}, {"Website338020"}, {"Website338022"},
                {"Website338027"}, {"Website338028"}, {"Website338029"}, {"Website338031"}});
    }

    private final String screen;

    public WebsiteScreenTest(String screen) {
        this.screen = screen;
    }

    /** The intent that Main's list hands to the screen for this entry. */
    static Intent openFromMain(String screen) {
        // Main is set up fully so that it can act as the launching context. Robolectric records
        // the started intent instead of starting the screen, and the method returns null if
        // nothing was started.
        Activity main = Robolectric.buildActivity(Main.class).setup().get();
        ActivityLauncher.launchActivityByName(main, screen, screen);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The screen of that class name, built with the intent. */
    static ActivityController<SherlockActivity> build(String screen, Intent intent) throws Exception {
        // The name must be a class in this package, or Class.forName throws; the unchecked cast
        // assumes a SherlockActivity.
        Class<SherlockActivity> type = (Class<SherlockActivity>) Class.forName(
                WebsiteScreenTest.class.getPackage().getName() + "." + screen);
        return Robolectric.buildActivity(type, intent);
    }

    private ActivityController<SherlockActivity> open() throws Exception {
        // setup drives the screen through create, start, postCreate, resume and visible.
        return build(screen, openFromMain(screen)).setup();
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.webView1);
    }

    private String asset(String page) {
        return "file:///android_asset/" + screen + page;
    }

    @Test
    public void opensOnItsDefaultPageUnderTheClassicBar() throws Exception {
        SherlockActivity activity = open().get();
        // Looks up the string named after the screen; a missing one gives identifier 0, and
        // getString then throws.
        int defaultPage = activity.getResources().getIdentifier(screen + "_webview_content", "string",
                activity.getPackageName());
        assertEquals(asset("/index.html"), activity.getString(defaultPage));
        assertEquals(activity.getString(defaultPage), shadowOf(webView(activity)).getLastLoadedUrl());

        ActionBar bar = activity.getSupportActionBar();
        assertEquals(activity.getTitle(), bar.getTitle());
        // substring(7) drops the leading Website, so Website338018 must be titled Website 338018.
        assertEquals("Website " + screen.substring(7), activity.getTitle());
        int options = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_HOME_AS_UP;
        // The mask checks that these three flags are set and ignores any others.
        assertEquals(options, bar.getDisplayOptions() & options);
        // The background is read from internal fields of the platform action bar, so renamed
        // fields there break this test.
        Object container = ReflectionHelpers.getField(activity.getActionBar(), "mContainerView");
        ColorDrawable background = ReflectionHelpers.getField(container, "mBackground");
        assertEquals(0xFF1F4E79, background.getColor());
    }

    @Test
    public void showsThePageThatTheExtraNames() throws Exception {
        Intent intent = openFromMain(screen).putExtra(PAGE_EXTRA, "/more.html");
        Activity activity = build(screen, intent).setup().get();
        assertEquals(asset("/more.html"), shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void backWalksThePageHistoryThenLeaves() throws Exception {
        Activity activity = open().get();
        WebView webView = webView(activity);
        // The default page, then a link followed to a second page.
        shadowOf(webView).pushEntryToHistory(asset("/index.html"));
        shadowOf(webView).pushEntryToHistory(asset("/more.html"));

        // The first press steps back within the WebView's history instead of closing the screen.
        pressBack(activity);
        assertEquals(asset("/index.html"), webView.getUrl());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        // With no earlier page left, the second press finishes the screen.
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(Activity activity) {
        // Both halves of the press are sent, since back handling can act on key down or on key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void refreshReloadsThePage() throws Exception {
        Activity activity = open().get();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
        assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
    }

    @Test
    public void refreshShowsASpinnerWhileAPageLoads() throws Exception {
        // Only create runs here, so the page start reaches the client before the options menu and
        // its refresh item exist.
        ActivityController<SherlockActivity> controller = build(screen, openFromMain(screen)).create();
        SherlockActivity activity = controller.get();
        WebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Loading begins before the menu is built.
        client.onPageStarted(webView, asset("/index.html"), null);
        controller.start().postCreate(null).resume().visible();
        MenuItem refresh = ReflectionHelpers.getField(activity, "refreshItem");
        // The spinner set before the menu existed must appear on the refresh item once the menu is
        // built.
        assertNotNull(refresh.getActionView());

        client.onPageFinished(webView, asset("/index.html"));
        // Finishing the page removes the spinner, and the next page start brings it back.
        assertNull(refresh.getActionView());
        client.onPageStarted(webView, asset("/more.html"), null);
        assertNotNull(refresh.getActionView());
    }

    @Test
    public void aDownloadIsHandedToTheSystem() throws Exception {
        Activity activity = open().get();
        // The arguments are the URL, user agent, content disposition, MIME type and length.
        shadowOf(webView(activity)).getDownloadListener().onDownloadStart(
                "http://localhost/file.pdf", "agent", "attachment", "application/pdf", 10L);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://localhost/file.pdf"), view.getData());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void theLocationAnswerFollowsGeolocationEnabled() throws Exception {
        Activity activity = open().get();
        // Slots 0 and 1 hold allow and retain from the first prompt, and slots 2 and 3 from the
        // second.
        boolean[] answers = new boolean[4];
        ShadowWebView shadow = shadowOf(webView(activity));
        shadow.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost",
                (origin, allow, retain) -> { answers[0] = allow; answers[1] = retain; });
        ReflectionHelpers.setField(activity, "geolocationEnabled", true);
        shadow.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost",
                (origin, allow, retain) -> { answers[2] = allow; answers[3] = retain; });
        // Allow follows geolocationEnabled, while retain stays false both times, so no origin's
        // answer is remembered.
        assertTrue(Arrays.equals(new boolean[] {false, false, true, false}, answers));
    }

    @Test
    public void recreatedWithSavedStateRestoresThePageHistory() throws Exception {
        ActivityController<SherlockActivity> first = open();
        WebView webView = webView(first.get());
        shadowOf(webView).pushEntryToHistory(asset("/index.html"));
        shadowOf(webView).pushEntryToHistory(asset("/more.html"));
        Bundle state = new Bundle();
        first.saveInstanceState(state);

        // setup with the bundle hands the saved state to the new instance, which must show the
        // last page with the first still behind it.
        Activity second = build(screen, openFromMain(screen)).setup(state).get();
        assertEquals(asset("/more.html"), webView(second).getUrl());
        assertTrue(webView(second).canGoBack());
    }

    @Test
    public void savedStateKeepsTheViewHierarchy() throws Exception {
        Bundle state = new Bundle();
        open().saveInstanceState(state);
        // Activity keeps its window's view state under this key, so finding it shows that the
        // screen's save passes through Activity's own.
        assertNotNull(state.getBundle("android:viewHierarchyState"));
    }

    @Test
    public void aboutShowsDialogZeroAndUpReturnsToMain() throws Exception {
        Activity activity = open().get();
        // The dialog shown on opening is dismissed first, so the next getLatestDialog is the one
        // About opens.
        Dialog firstStart = ShadowDialog.getLatestDialog();
        firstStart.dismiss();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // android.R.id.home is the Up button in the action bar.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        Intent up = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main.class.getName(), up.getComponent().getClassName());
        // CLEAR_TOP must be set, so going Up returns to an existing Main and clears the screens
        // above it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void theLifecycleAddsNoBanner() throws Exception {
        ActivityController<SherlockActivity> controller = open();
        LinearLayout content = (LinearLayout) controller.get().findViewById(R.id.contentLayout);
        controller.pause().resume().pause().stop().destroy();
        // After a full pause, resume, stop and destroy cycle, the content layout still holds only
        // its one child, so no banner view was added.
        assertEquals(1, content.getChildCount());
    }
}
