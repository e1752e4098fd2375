/*
 * Parcelable creator for AudioItem. It reads nothing from the parcel, so every item it creates is
 * a fresh default instance.
 */
package com.mivorio.dev503402.app531799;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {

    public final Object createFromParcel(Parcel source) {
        return new AudioItem();
    }

    /**
     * Returns an array of nulls with the requested length, typed as AudioItem.
     */
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }
}
