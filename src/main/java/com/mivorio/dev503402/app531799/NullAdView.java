/*
 * Banner with the same no-op behaviour as NullAdBanner, used as the type of AdFallbackManager's
 * eleventh slot; its lifecycle hooks keep the empty base versions.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdView extends AdBanner {
    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    protected final boolean populateView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean showIn(Activity activity, ViewGroup sourceView, ContentMode contentMode) {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }
}
