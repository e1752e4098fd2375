/*
 * Looks up style ids by name at run time in the app's own package.
 */
package com.mivorio.dev503402.app531799;

import android.content.Context;

/**
 * Finds the app's style resources by name.
 */
public final class ThemeResolver {

    /**
     * The id of the app's style resource of that name, or 0 when there is none.
     */
    public int resolveStyle(Context context, String name) {
        // getIdentifier gives 0 for an unknown name, and applyActionBarStyle takes 0 to mean the
        // bar stays unstyled.
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }
}
