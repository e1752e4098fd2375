/*
 * The four states a playback can be in: stopped, preparing, playing and paused.
 */
package com.mivorio.dev503402.app531799;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
