/*
 * Once its animation ends, sets the banner to GONE so it no longer takes layout space; start and
 * repeat need no work.
 */
package com.mivorio.dev503402.app531799;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner for good once its slide-out animation has ended.
 */
final class AdViewAnimationListener implements Animation.AnimationListener {
    /**
     * The banner the animation runs on. It is held here because the callback receives only the
     * Animation.
     */
    private final View adView;

    AdViewAnimationListener(View adView) {
        this.adView = adView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        adView.setVisibility(View.GONE);
    }
}
