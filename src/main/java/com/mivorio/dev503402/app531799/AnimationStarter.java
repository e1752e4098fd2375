/*
 * Runnable, posted with a delay, that starts an animation on a view. It holds the view only
 * weakly, so a pending post doesn't keep the view alive. When run, it does nothing if the view was
 * collected, the animation is null or the view is GONE.
 */
package com.mivorio.dev503402.app531799;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public AnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference<View>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        final View view = viewRef.get();
        if (view != null && 
                animation != null) {
            if (view.getVisibility() != View.GONE) {
                view.startAnimation(animation);
            }
        }
    }
}
