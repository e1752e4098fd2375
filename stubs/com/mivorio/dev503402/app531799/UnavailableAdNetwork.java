/*
 * Stand-in: the base of the ad networks' banners. No ad service is rebuilt here, so a banner never
 * has an ad: it cannot show, fills nothing and has layout 0.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.view.View;

abstract class UnavailableAdNetwork extends AdBanner {

    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    protected final boolean populateView(Activity activity, View view) {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }
}
