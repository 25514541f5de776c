/*
 * Rebuilds MainNavDest.Group from a string and an int, read in that order.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GroupNavDestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Any nonzero int becomes true: 1 or 2 gives true, 0 false.
        return new MainNavDest.Group(parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i2) {
        return new MainNavDest.Group[i2];
    }
}
