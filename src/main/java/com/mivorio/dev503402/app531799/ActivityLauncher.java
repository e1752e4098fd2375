/*
 * Starts activities either from a ready Intent or from a class name relative to the app package.
 * Both Intent paths call ActivityLifecycleHelper.beforeLaunch and then pass an IntentLaunchTask to
 * ActivityLifecycleHelper.launch. A named class that isn't an Activity is instead instantiated,
 * and its runIntent methods are called with the activity.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {

    public static void launchIntent(final Activity activity, final Intent intent) {
        ActivityLifecycleHelper.beforeLaunch();
        ActivityLifecycleHelper.launch(activity, new IntentLaunchTask(activity, intent));
    }

    public static void launchActivityByName(final Activity activity,
                                            final String className,
                                            final String activityName) {
        // The name is relative to the app package: package a.b with className Main resolves to
        // a.b.Main.
        final String fullClassName = activity.getPackageName() + "." + className;
        try {
            final Class<?> clazz = Class.forName(fullClassName);
            // Activity subclasses start with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance in
            // the task is brought forward and the activities above it are finished.
            if (Activity.class.isAssignableFrom(clazz)) {
                final Intent intent = new Intent(activity, clazz);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityLifecycleHelper.beforeLaunch();
                ActivityLifecycleHelper.launch(activity, new IntentLaunchTask(activity, intent));
            } else {
                // Any other class needs an accessible no-argument constructor. Every declared
                // method named runIntent is invoked with the activity, and an exception thrown
                // inside one of them doesn't stop the loop from calling the rest.
                final Object classObj = clazz.newInstance();
                for (final Method method : clazz.getDeclaredMethods()) {
                    if (method.getName().equals("runIntent")) {
                        try {
                            method.invoke(classObj, activity);
                        } catch (final InvocationTargetException e) {
                        }
                    }
                }
            }
        } catch (final ClassNotFoundException e) {
        } catch (final InstantiationException e) {
        } catch (final IllegalAccessException e) {
        }
    }
}
