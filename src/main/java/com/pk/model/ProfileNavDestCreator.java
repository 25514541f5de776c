/*
 * Rebuilds MainNavDest.Profile from one string read from the parcel.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileNavDestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new MainNavDest.Profile(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i2) {
        // An array of i2 null slots typed as MainNavDest.Profile.
        return new MainNavDest.Profile[i2];
    }
}
