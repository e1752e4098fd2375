/*
 * Lets a banner's owner start over from the first fallback network, or move on to the next network
 * for a root view.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.view.View;

/**
 * Picks the ad network that takes over when a banner has no ad to show.
 */
public interface AdFallbackListener {

    void resetFallbackIndex();

    void loadNextFallbackNetwork(Activity activity, View rootView);
}
