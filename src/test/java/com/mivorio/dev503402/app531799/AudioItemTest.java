/*
 * Round-trips an AudioItem through a Parcel and checks that its CREATOR builds typed arrays.
 */
package com.mivorio.dev503402.app531799;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An AudioItem survives a Parcel round trip through AudioItemCreator.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioItemTest {

    @Test
    public void anAudioItemComesBackFromAParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem(), 0);
        // Rewind before reading; otherwise the read would start past the data just written.
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        parcel.recycle();

        // newArray must return a real AudioItem[] of the requested length, here 3, not a plain
        // Object[].
        Object[] items = AudioItem.CREATOR.newArray(3);
        assertTrue(items instanceof AudioItem[]);
        assertEquals(3, items.length);
    }
}
