/*
 * Looks an ad view up by id through View.findViewById, and root must not be null.
 */
package com.mivorio.dev503402.app531799;

import android.view.View;

final class AdLayoutHelper {

    /**
     * The view with that id inside root, or null when root holds none.
     */
    static View getAdView(View root, int id) {
        return root.findViewById(id);
    }
}
