/*
 * Picks a power-of-two bitmap sample size, doubling from 1 until the scaled height and width fit
 * their limits. The limits come from the requested size and from the static max texture fields,
 * which fall back to 1024 when they are not positive. The options must already hold outWidth and
 * outHeight, usually from a bounds-only decode.
 */
package com.mivorio.dev503402.app531799;

import android.graphics.BitmapFactory;

public final class SampleSizeCalculator {

    static int maxTextureWidth;
    static int maxTextureHeight;

    static int computeSampleSize(BitmapFactory.Options options, int requestedWidth, int requestedHeight) {
        final int origHeight = options.outHeight;
        final int origWidth = options.outWidth;
        int sampleSize = 1;

        int maxWidth = maxTextureWidth > 0 ? maxTextureWidth : 1024;
        int maxHeight = maxTextureHeight > 0 ? maxTextureHeight : 1024;

        // With default texture limits, requestedWidth is kept and maxHeight becomes
        // requestedHeight. A max texture width of 512 replaces requestedWidth with 512, while a
        // max texture height of 512 is kept as the height limit.
        if (1024 > maxWidth) {
            requestedWidth = maxWidth;
        }
        if (1024 <= maxHeight) {
            maxHeight = requestedHeight;
        }

        // Uses integer division, for example a 4000x3000 source with 1000x1000 requested and
        // default limits: at 1, 3000 > 1000, so double; at 2, 1500 > 1000, so double; at 4, the
        // sizes are 1000 and 750, which fit, so the result is 4.
        while (true) {
            if (origHeight / sampleSize > maxHeight ||
                    origWidth / sampleSize > requestedWidth) {
                sampleSize *= 2;
            } else {
                break;
            }
        }

        return sampleSize;
    }
}
