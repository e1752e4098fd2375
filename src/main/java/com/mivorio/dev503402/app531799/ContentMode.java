/*
 * Passed to layout setup and to AdBanner.showIn to choose where a banner goes.
 */
package com.mivorio.dev503402.app531799;

/**
 * Where a screen's ad banner sits in its content layout. UP and DOWN slide the banner out that way
 * when auto-hide is on; NONE puts no banner in the layout.
 */
public enum ContentMode {
    NONE,
    UP,
    DOWN
}
