/*
 * A Parcelable whose parcel form is empty, so it can travel in bundles at no cost.
 */
package com.mivorio.dev503402.app531799;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no state: nothing is written to the parcel, and AudioItemCreator reads nothing back.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    @Override
    public int describeContents() {
        // 0 marks that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
