/*
 * Exercises the ad slots under Robolectric, covering AdFallbackManager's static fallback index
 * (read by reflection) and AdBanner's refusal and show paths. A test banner that can always show
 * drives the show paths. The last test advances the main looper's clock to check the timed
 * slide-out.
 */
package com.mivorio.dev503402.app531799;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * AdFallbackManager's rules and AdBanner's show path.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    /**
     * A fully set-up plain Activity and an empty frame act as the host and root in every test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout frame = new FrameLayout(activity);

    /**
     * Reads the private static index by reflection. Because the field is static, its value carries
     * over between instances and between tests.
     */
    private static int fallbackIndex() {
        return ReflectionHelpers.getStaticField(AdFallbackManager.class, "currentFallbackIndex");
    }

    @Test
    public void theFallbackIndexAdvancesAndResetsAndANullRootLeavesIt() {
        AdFallbackManager manager = new AdFallbackManager();
        // Resetting first stops leftover state from another test from shifting the counts below.
        manager.resetFallbackIndex();
        // A null root leaves the index at 0. The two loads with a real root then take it to 2
        // while adding no view to the frame.
        manager.loadNextFallbackNetwork(activity, null);
        assertEquals(0, fallbackIndex());
        manager.loadNextFallbackNetwork(activity, frame);
        manager.loadNextFallbackNetwork(activity, frame);
        assertEquals(2, fallbackIndex());
        assertEquals(0, frame.getChildCount());
        manager.resetFallbackIndex();
        assertEquals(0, fallbackIndex());
    }

    @Test
    public void aBannerThatCannotShowOrHasNowhereToShowAddsNothing() {
        // FirstAdNetwork cannot show here. A null activity or frame stops even a banner that can
        // show.
        assertFalse(new FirstAdNetwork().showIn(activity, frame, ContentMode.UP));
        assertEquals(0, frame.getChildCount());
        assertFalse(new ShowingBanner().showIn(null, frame, ContentMode.UP));
        assertFalse(new ShowingBanner().showIn(activity, null, ContentMode.UP));
        assertEquals(0, frame.getChildCount());
    }

    /** A banner that can show, as a real ad network's would. */
    static final class ShowingBanner extends AdBanner {
        @Override
        protected boolean canShow() {
            return true;
        }

        @Override
        protected boolean populateView(Activity activity, View view) {
            return true;
        }

        @Override
        protected int getLayoutResId() {
            // Any existing app layout will do as the banner's view.
            return R.layout.actionbar_indeterminate_progress;
        }
    }

    @Test
    public void aShownBannerSlidesOutAfterTwentySecondsThenIsGone() {
        // Time counts from this show: at 19 s the banner is still visible. At 21 s the slide,
        // which ends at 20.5 s, is over, and the banner is GONE, the state AdViewAnimationListener
        // sets when an animation ends.
        assertTrue(new ShowingBanner().showIn(activity, frame, ContentMode.UP));
        View banner = frame.getChildAt(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The 500 ms slide starts at 20 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, banner.getVisibility());
    }
}
