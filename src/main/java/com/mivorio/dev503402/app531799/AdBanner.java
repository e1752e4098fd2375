/*
 * Base for ad banners: subclasses decide whether they can show, which layout to inflate and how to
 * fill it, and showIn places the result in a host frame. showIn inflates the layout only when
 * canShow is true, lets populateView fill it and adds it to the frame. For the UP or DOWN content
 * modes it may also schedule a slide-out. onCreate, onResume and onPause are empty hooks that
 * AdFallbackManager forwards activity lifecycle calls to; owner and visible are set by that
 * manager when it picks the banner.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdBanner {

    /**
     * Fallback manager that picked this banner.
     */
    AdFallbackListener owner;

    /**
     * Set to true by AdFallbackManager when it picks this banner as a fallback; showIn neither
     * reads nor changes it.
     */
    boolean visible = false;

    private boolean loaded = false;

    /**
     * Checked first in showIn; false means no layout is inflated and showIn returns false.
     */
    protected abstract boolean canShow();

    protected void onCreate(Activity activity) {}

    /**
     * Fills the freshly inflated view. showIn ignores the returned flag, so the view is added even
     * when this returns false.
     */
    protected abstract boolean populateView(Activity activity, View view);

    /**
     * Layout that showIn inflates and that AdFallbackManager uses to find the view to fill.
     */
    protected abstract int getLayoutResId();

    protected void onResume(Activity activity) {}

    protected void onPause(Activity activity) {}

    /**
     * Returns true only when a view was inflated and added to adFrame. A null activity or frame,
     * canShow returning false, or a null inflation each give false with nothing added.
     */
    public boolean showIn(Activity activity, ViewGroup adFrame, ContentMode contentMode) {
        boolean result = false;

        if (activity != null && adFrame != null) {
            // Try to create AdView
            View adView = null;
            final LayoutInflater inflater = activity.getLayoutInflater();
            final int layoutResId = getLayoutResId();
            if (canShow() && inflater != null) {
                // Inflated with a null parent, so the root's layout params are ignored and the
                // view stays unattached until addView below.
                adView = inflater.inflate(layoutResId, null);
                if (adView != null) {
                    populateView(activity, adView);
                }
            }

            if (adView != null) {
                adFrame.addView(adView);

                // A null contentMode throws NullPointerException here, after the view has already
                // been added to the frame.
                switch (contentMode) {
                    case UP:
                        // The slide-out is scheduled only when AdAutoHide reports it enabled for
                        // this activity; otherwise the banner stays in place.
                        if (!AdAutoHide.isEnabled(activity)) {
                            break;
                        } else {
                            // A no-argument Handler binds to the calling thread's Looper, so
                            // showIn must run on a thread that has one, normally the UI thread.
                            final Handler contentModeHandler = new Handler();
                            
                            // A Y delta of -1.0 relative to self moves the view up by its own
                            // height; for example, a 50 px banner ends 50 px above where it
                            // started.
                            Animation slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 
                                    0.0f, // fromXDelta
                                    Animation.RELATIVE_TO_SELF, 
                                    0.0f, // toXDelta 
                                    
                                    Animation.RELATIVE_TO_SELF, 
                                    0.0f, // fromYDelta
                                    Animation.RELATIVE_TO_SELF, 
                                    -1.0f // toYDelta
                            );
                            
                            // A 500 ms slide that starts slowly and speeds up; an acceleration
                            // factor of 1.0 gives a quadratic ease-in.
                            slideOutAnimation.setDuration(500);
                            slideOutAnimation.setInterpolator(new AccelerateInterpolator(1.0f));

                            final Animation.AnimationListener slideOutListener = 
                                    new AdViewAnimationListener(adView);
                            slideOutAnimation.setAnimationListener(slideOutListener);

                            // Starts the slide 20000 ms after the banner is shown.
                            // AnimationStarter holds the view weakly and skips the animation if
                            // the view is collected or GONE by then.
                            contentModeHandler.postDelayed(
                                    new AnimationStarter(adView, slideOutAnimation) /* runnable */, 
                                    20000 /* 20 seconds */);
                        }
                        break;
                    case DOWN:
                        if (!AdAutoHide.isEnabled(activity)) {
                            break;
                        } else {
                            final Handler contentModeHandler = new Handler();
                            
                            // Same as the UP case except for a Y delta of +1.0, which slides the
                            // view down by its own height.
                            Animation slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 
                                    0.0f, // fromXDelta
                                    Animation.RELATIVE_TO_SELF, 
                                    0.0f, // toXDelta 
                                    
                                    Animation.RELATIVE_TO_SELF, 
                                    0.0f, // fromYDelta
                                    Animation.RELATIVE_TO_SELF, 
                                    1.0f // toYDelta
                            );
                            
                            slideOutAnimation.setDuration(500);
                            slideOutAnimation.setInterpolator(new AccelerateInterpolator(1.0f));

                            final Animation.AnimationListener slideOutListener = 
                                    new AdViewAnimationListener(adView);
                            slideOutAnimation.setAnimationListener(slideOutListener);

                            contentModeHandler.postDelayed(
                                    new AnimationStarter(adView, slideOutAnimation) /* runnable */, 
                                    20000 /* 20 seconds */);
                        }
                        break;
                    default:
                        break;
                }

                result =  true;
            }
        }

        return result;
    }
}
