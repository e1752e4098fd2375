/*
 * Keeps fifteen static banner slots shared by every instance, fans activity lifecycle events out
 * to whichever slots are set, and picks a fallback banner to fill an ad layout. dispatchCreate,
 * dispatchResume and dispatchPause are meant to be called from the matching activity callbacks;
 * each visits the slots in one fixed order, first to fifteenth, and skips null ones.
 * loadNextFallbackNetwork advances a shared search index, scans up to maxFallbackIndex for a slot
 * to use, ties the chosen banner to this manager, marks it visible and fills the view found under
 * the root. resetFallbackIndex restarts that search. Because all of this state is static, separate
 * instances share one index and one set of slots.
 */
package com.mivorio.dev503402.app531799;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements AdFallbackListener {
	
	/**
	 * The slots are private and start null, so only this class can fill them; the only one it
	 * assigns is the seventh, lazily, in loadNextFallbackNetwork.
	 */
	private static FirstAdNetwork firstHandler;
    
    /**
     * The second and eleventh slots use banner types whose canShow and showIn return false and
     * whose hooks keep the empty base versions.
     */
    private static NullAdBanner secondHandler;
    
    private static ThirdAdNetwork thirdHandler;
    
    private static FourthAdNetwork fourthHandler;
    
    private static FifthAdNetwork fifthHandler;
    
    private static SixthAdNetwork sixthHandler;
    
    private static LeadBoltAdNetwork seventhHandler;
    
    private static EighthAdNetwork eighthHandler;
    
    private static NinthAdNetwork ninthHandler;
    
    private static TenthAdNetwork tenthHandler;
    
    private static NullAdView eleventhHandler;
    
    private static TwelfthAdNetwork twelfthHandler;
    
    private static ThirteenthAdNetwork thirteenthHandler;
    
    private static FourteenthAdNetwork fourteenthHandler;
    
    private static FifteenthAdNetwork fifteenthHandler;
    
    /**
     * Shared search position. It is 0 after a reset, and loadNextFallbackNetwork moves it forward
     * by one before each scan, so the first scan after a reset starts at 1.
     */
    private static int currentFallbackIndex;
    
    /**
     * Compile-time constant that sets the lower bound in the static initializer and gates the slot
     * choice inside the fallback loop.
     */
    private static final boolean debugMode = false;
    
    private static final boolean testMode = false;
    
    private static int firstNetworkIndex = -1;
    private static int secondNetworkIndex = -1;
    private static int thirdNetworkIndex = -1;
    private static int fourthNetworkIndex = -1;
    private static int fifthNetworkIndex = -1;
    private static int sixthNetworkIndex = -1;
    
	private static int spareNetworkIndex = 0;
    
    private static int seventhNetworkIndex = -1;
    private static int eighthNetworkIndex = -1;
    private static int ninthNetworkIndex = -1;
    private static int tenthNetworkIndex = -1;
    private static int eleventhNetworkIndex = -1;
    private static int twelfthNetworkIndex = -1;
    private static int thirteenthNetworkIndex = -1;
    private static int fourteenthNetworkIndex = -1;
    private static int fifteenthNetworkIndex = -1;
    private static int sixteenthNetworkIndex = -1;
    private static int seventeenthNetworkIndex = -1;
    private static int eighteenthNetworkIndex = -1;
    private static int nineteenthNetworkIndex = -1;
    private static int twentiethNetworkIndex = -1;
    private static int twentyFirstNetworkIndex = -1;
    private static int twentySecondNetworkIndex = -1;
    private static int twentyThirdNetworkIndex = -1;
    private static int twentyFourthNetworkIndex = -1;
    private static int twentyFifthNetworkIndex = -1;
    private static int twentySixthNetworkIndex = -1;
    private static int twentySeventhNetworkIndex = -1;
    private static int twentyEighthNetworkIndex = -1;
    private static int twentyNinthNetworkIndex = -1;

    private static boolean fallbackStarted = false;

    static {
        // The blank final maxFallbackIndex may be assigned here before its textual declaration,
        // and it must be assigned exactly once. The result is 9 either way: max(0, 9) when
        // debugMode is false and max(1, 9) when it is true.
        final int zeroIndexCorrection = (debugMode ? 1 : 0);
        maxFallbackIndex = Math.max(zeroIndexCorrection, 9);
    }

    // Highest index tried when looking for the next fallback network.
    private static final int maxFallbackIndex;

    /**
     * Forwards onCreate to each non-null slot in slot order; with every slot null it does nothing.
     * Banners that don't override onCreate inherit the empty base hook.
     */
    static void dispatchCreate(Activity activity) {
        if (firstHandler != null) {
            firstHandler.onCreate(activity);
        }
        if (secondHandler != null) {
            secondHandler.onCreate(activity);
        }
        if (thirdHandler != null) {
            thirdHandler.onCreate(activity);
        }
        if (fourthHandler != null) {
            fourthHandler.onCreate(activity);
        }
        if (fifthHandler != null) {
            fifthHandler.onCreate(activity);
        }
        if (sixthHandler != null) {
            sixthHandler.onCreate(activity);
        }
        if (seventhHandler != null) {
            seventhHandler.onCreate(activity);
        }
        if (eighthHandler != null) {
            eighthHandler.onCreate(activity);
        }
        if (ninthHandler != null) {
            ninthHandler.onCreate(activity);
        }
        if (tenthHandler != null) {
            tenthHandler.onCreate(activity);
        }
        if (eleventhHandler != null) {
            eleventhHandler.onCreate(activity);
        }
        if (twelfthHandler != null) {
            twelfthHandler.onCreate(activity);
        }
        if (thirteenthHandler != null) {
            thirteenthHandler.onCreate(activity);
        }
        if (fourteenthHandler != null) {
            fourteenthHandler.onCreate(activity);
        }
        if (fifteenthHandler != null) {
            fifteenthHandler.onCreate(activity);
        }
    }
    
    static void validateHandlers() {
    	Object localRef = null;
    	  
  	  if (firstHandler != null)
  	    localRef = firstHandler;
  	  if (secondHandler != null)
  	    localRef = secondHandler;
  	  if (thirdHandler != null)
  	    localRef = thirdHandler;
  	  if (fourthHandler != null)
  	    localRef = fourthHandler;
  	  if (fifthHandler != null)
  	    localRef = fifthHandler;
  	  if (sixthHandler != null)
  	    localRef = sixthHandler;
  	  if (seventhHandler != null)
  	    localRef = seventhHandler;
  	  if (eighthHandler != null)
  	    localRef = eighthHandler;
  	  if (ninthHandler != null)
  	    localRef = ninthHandler;
  	  if (tenthHandler != null)
  	    localRef = tenthHandler;
  	  if (eleventhHandler != null)
  	    localRef = eleventhHandler;
  	  if (twelfthHandler != null)
  	    localRef = twelfthHandler;
  	  if (thirteenthHandler != null)
  	    localRef = thirteenthHandler;
  	  if (fourteenthHandler != null)
  	    localRef = fourteenthHandler;
  	  if (fifteenthHandler != null)
  	    localRef = fifteenthHandler;
    }

    /**
     * Forwards onResume to each non-null slot in the same order as dispatchCreate; intended for
     * the activity's onResume.
     */
    static void dispatchResume(Activity activity) {
        if (firstHandler != null) {
            firstHandler.onResume(activity);
        }
        if (secondHandler != null) {
            secondHandler.onResume(activity);
        }
        if (thirdHandler != null) {
            thirdHandler.onResume(activity);
        }
        if (fourthHandler != null) {
            fourthHandler.onResume(activity);
        }
        if (fifthHandler != null) {
            fifthHandler.onResume(activity);
        }
        if (sixthHandler != null) {
            sixthHandler.onResume(activity);
        }
        if (seventhHandler != null) {
            seventhHandler.onResume(activity);
        }
        if (eighthHandler != null) {
            eighthHandler.onResume(activity);
        }
        if (ninthHandler != null) {
            ninthHandler.onResume(activity);
        }
        if (tenthHandler != null) {
            tenthHandler.onResume(activity);
        }
        if (eleventhHandler != null) {
            eleventhHandler.onResume(activity);
        }
        if (twelfthHandler != null) {
            twelfthHandler.onResume(activity);
        }
        if (thirteenthHandler != null) {
            thirteenthHandler.onResume(activity);
        }
        if (fourteenthHandler != null) {
            fourteenthHandler.onResume(activity);
        }
        if (fifteenthHandler != null) {
            fifteenthHandler.onResume(activity);
        }
    }
    
    static void inspectHandlers() {
    	Object localRef = null;
    	  
    	  if (firstHandler != null)
    	    localRef = firstHandler;
    	  if (secondHandler != null)
    	    localRef = secondHandler;
    	  if (thirdHandler != null)
    	    localRef = thirdHandler;
    	  if (fourthHandler != null)
    	    localRef = fourthHandler;
    	  if (fifthHandler != null)
    	    localRef = fifthHandler;
    	  if (sixthHandler != null)
    	    localRef = sixthHandler;
    	  if (seventhHandler != null)
    	    localRef = seventhHandler;
    	  if (eighthHandler != null)
    	    localRef = eighthHandler;
    	  if (ninthHandler != null)
    	    localRef = ninthHandler;
    	  if (tenthHandler != null)
    	    localRef = tenthHandler;
    	  if (eleventhHandler != null)
    	    localRef = eleventhHandler;
    	  if (twelfthHandler != null)
    	    localRef = twelfthHandler;
    	  if (thirteenthHandler != null)
    	    localRef = thirteenthHandler;
    	  if (fourteenthHandler != null)
    	    localRef = fourteenthHandler;
    	  if (fifteenthHandler != null)
    	    localRef = fifteenthHandler;
    }

    /**
     * Forwards onPause to each non-null slot in the same order; intended for the activity's
     * onPause.
     */
    static void dispatchPause(Activity activity) {
        if (firstHandler != null) {
            firstHandler.onPause(activity);
        }
        if (secondHandler != null) {
            secondHandler.onPause(activity);
        }
        if (thirdHandler != null) {
            thirdHandler.onPause(activity);
        }
        if (fourthHandler != null) {
            fourthHandler.onPause(activity);
        }
        if (fifthHandler != null) {
            fifthHandler.onPause(activity);
        }
        if (sixthHandler != null) {
            sixthHandler.onPause(activity);
        }
        if (seventhHandler != null) {
            seventhHandler.onPause(activity);
        }
        if (eighthHandler != null) {
            eighthHandler.onPause(activity);
        }
        if (ninthHandler != null) {
            ninthHandler.onPause(activity);
        }
        if (tenthHandler != null) {
            tenthHandler.onPause(activity);
        }
        if (eleventhHandler != null) {
            eleventhHandler.onPause(activity);
        }
        if (twelfthHandler != null) {
            twelfthHandler.onPause(activity);
        }
        if (thirteenthHandler != null) {
            thirteenthHandler.onPause(activity);
        }
        if (fourteenthHandler != null) {
            fourteenthHandler.onPause(activity);
        }
        if (fifteenthHandler != null) {
            fifteenthHandler.onPause(activity);
        }
    }

    static void releaseHandlers() {
    }

    /**
     * Resets the fallback index so the next search starts from the beginning.
     */
    @Override
    public final void resetFallbackIndex() {
        // Called before a fresh round of fallbacks so that the next loadNextFallbackNetwork scans
        // from index 1 again.
        currentFallbackIndex = 0;
    }

    /**
     * Loads next available fallback ad network.
     */
    @Override
    public final void loadNextFallbackNetwork(final Activity activity, final View rootView) {
        // A null root returns before the index moves, so a call without a root doesn't use up a
        // fallback position.
        if (rootView == null) {
            return;
        }
        AdBanner nextFallback = null;

        // The index persists between calls. For example, a stored 3 makes this call scan 4 through
        // 9 and store 4; if nothing is chosen, 4 stays, and the next call starts at 5.
        int i = currentFallbackIndex + 1;
        currentFallbackIndex = i;
        // Only the debug LeadBolt slot can be picked here.
        for (; i <= maxFallbackIndex; ++i) {
            // Scans i up to maxFallbackIndex inclusive and stops at the first match, storing that
            // i. When the start already exceeds 9, for example after a stored 9, the body never
            // runs and nothing is chosen.
            if (debugMode && i == -1) {
                currentFallbackIndex = i;
                // The banner is created on first use only, so later picks reuse the same instance
                // together with its visible flag and owner.
                if (seventhHandler == null) {
                    seventhHandler = new LeadBoltAdNetwork();
                }
                nextFallback = seventhHandler;
                break;
            }
        }

        // Connects the chosen banner to this manager through its owner field and marks it visible
        // before its view is filled; with no choice, nothing changes.
        if (nextFallback != null) {
            nextFallback.owner = this;
            nextFallback.visible = true;
        }

        if (nextFallback != null) {
            // Looks up the target view through AdLayoutHelper using the root and the banner's
            // layout id. If that lookup gives null, the banner stays marked visible but unfilled,
            // and populateView's result is not checked.
            final View layout = AdLayoutHelper.getAdView(rootView, nextFallback.getLayoutResId());
            if (layout != null) {
                nextFallback.populateView(activity, layout);
            }
        }
    }
}
