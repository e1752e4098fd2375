/*
 * Pairs an activity with an intent so that a launch can be handed on as a Runnable.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.content.Intent;

/**
 * One launch handed over to ActivityLifecycleHelper: run, the activity starts the intent.
 */
final class IntentLaunchTask implements Runnable {
    private final Activity activity;
    private final Intent intent;

    IntentLaunchTask(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        // Starts on whichever thread calls run, and ActivityLifecycleHelper.launch calls it
        // straight away.
        activity.startActivity(intent);
    }
}
