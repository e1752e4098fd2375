/*
 * Sets up the action bar and the shared options menu for the website screens, using static methods
 * that keep no state. resolveActionBarMode builds a display mask, and applyActionBarMode or
 * updateActionBar hand that mask to the bar. A style id of 0, which ThemeResolver returns for an
 * unknown name, leaves the bar unstyled. Menu picks go through handleMenuItem, which either
 * consumes them or returns false.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.content.res.TypedArray;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar and menu parts that every website screen shares.
 */
public final class ActionBarHelper {

    /**
     * Home and title are shown; home-as-up is added when the manifest gives the screen a parent.
     */
    public static int resolveActionBarMode(Activity activity) {
        // Example: a screen whose manifest gives it a parent gets SHOW_HOME | SHOW_TITLE |
        // HOME_AS_UP, and a screen with no parent gets only the first two.
        int mode = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;
        if (activity.getParentActivityIntent() != null) {
            mode |= ActionBar.DISPLAY_HOME_AS_UP;
        }
        return mode;
    }

    /**
     * The style's android:background becomes the bar's background. A style id of 0 leaves the bar
     * as it is.
     */
    public static void applyActionBarStyle(ActionBar actionBar, boolean bg, int styleResId) {
        if (styleResId != 0) {
            TypedArray style = actionBar.getThemedContext().obtainStyledAttributes(styleResId,
                    new int[] {android.R.attr.background});
            // Only one attribute is requested, so index 0 holds the background. The array is
            // recycled straight after because TypedArrays are pooled.
            actionBar.setBackgroundDrawable(style.getDrawable(0));
            style.recycle();
        }
    }

    public static void applyActionBarMode(Activity activity, ActionBar actionBar, int mode) {
        actionBar.setDisplayOptions(mode);
        actionBar.setTitle(activity.getTitle());
    }

    /**
     * Unlike applyActionBarMode, this accepts a null bar and leaves the title unchanged.
     */
    public static void updateActionBar(ActionBar actionBar, int mode) {
        if (actionBar != null) {
            actionBar.setDisplayOptions(mode);
        }
    }

    public static void addCommonMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.common_options_menu, menu);
    }

    /**
     * About shows dialog 0 and home goes back to the start screen. Returns false for any other
     * item.
     */
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.about:
                activity.showDialog(0);
                // Returning true marks the item as consumed, so no other handler acts on it.
                return true;
            case android.R.id.home:
                // Home opens the start screen by name, with the app's name as its title, instead
                // of finishing the current screen.
                ActivityLauncher.launchActivityByName(activity, "Main", activity.getString(R.string.app_name));
                return true;
            default:
                return false;
        }
    }
}
