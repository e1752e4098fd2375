/*
 * Banner that never appears: canShow and populateView return false, showIn adds nothing and
 * returns false, and the layout id is 0. AdFallbackManager types its second slot with it.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdBanner extends AdBanner {

    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    protected final boolean populateView(final Activity activity, final View view) {
        return false;
    }

    /**
     * Replaces the base showIn entirely, so no inflation, frame change or slide-out scheduling
     * happens.
     */
    @Override
    public final boolean showIn(final Activity activity, final ViewGroup sourceView, 
            final ContentMode contentMode) {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }
}
