/*
 * Checks the sample size computeSampleSize picks for a 1024 by 1024 request as the static texture
 * limits change. The reset after each test puts both limits back to 0, so no test sees a limit set
 * by another.
 */
package com.mivorio.dev503402.app531799;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The power-of-two sample size that fits the maximum texture size.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleSizeCalculatorTest {

    private static int sampleSize(int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return SampleSizeCalculator.computeSampleSize(options, 1024, 1024);
    }

    @After
    public void unknownTextureSize() {
        SampleSizeCalculator.maxTextureWidth = 0;
        SampleSizeCalculator.maxTextureHeight = 0;
    }

    @Test
    public void anUnknownTextureSizeCountsAs1024() {
        // 3000 wide needs 4 to come within 1024, since 2 still leaves 1500; 800 by 600 already
        // fits, so 1.
        assertEquals(4, sampleSize(3000, 2000));
        assertEquals(1, sampleSize(800, 600));
    }

    @Test
    public void aSmallerTextureSizeTakesOver() {
        SampleSizeCalculator.maxTextureWidth = 512;
        // With a 512 width, 4 still leaves 750, so 8 is needed.
        assertEquals(8, sampleSize(3000, 2000));
        SampleSizeCalculator.maxTextureWidth = 0;
        // The width limit is cleared, so height alone decides: 2000 over 4 is 500, and 2000 over 8
        // is 250, which fits 256.
        SampleSizeCalculator.maxTextureHeight = 256;
        assertEquals(8, sampleSize(3000, 2000));
    }
}
