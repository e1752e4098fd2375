/*
 * Gives each screen one static hook per lifecycle event. The ad-related hooks go to
 * AdFallbackManager: creation through setupContentLayout, then resume, pause and destroy. A launch
 * passed to launch runs at once on the caller's thread, with nothing queued.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The screens' lifecycle hooks and launches. The ad slots' calls go to AdFallbackManager; the hooks
 * with empty bodies have no work in this build.
 */
public final class ActivityLifecycleHelper {

    static void beforeLaunch() {
    }

    static void launch(Activity activity, IntentLaunchTask task) {
        task.run();
    }

    /**
     * NONE, which every screen passes, puts no banner in the layout.
     */
    static void setupContentLayout(Activity activity, LinearLayout layout, ContentMode contentMode) {
        AdFallbackManager.dispatchCreate(activity);
    }

    static void onStart(Activity activity) {
    }

    static void onResume(Activity activity) {
        AdFallbackManager.dispatchResume(activity);
    }

    static void onPause(Activity activity) {
        AdFallbackManager.dispatchPause(activity);
    }

    static void onStop(Activity activity) {
    }

    /**
     * releaseHandlers takes no activity, so this call is not tied to the screen being destroyed.
     */
    static void onDestroy(Activity activity) {
        AdFallbackManager.releaseHandlers();
    }

    static void onBackPressed(Activity activity) {
    }
}
