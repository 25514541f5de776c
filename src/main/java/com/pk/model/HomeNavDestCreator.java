/*
 * Restores MainNavDest.Home from a parcel as its shared INSTANCE.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomeNavDestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The int read here is discarded; it only advances the read position.
        parcel.readInt();
        return MainNavDest.Home.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i2) {
        return new MainNavDest.Home[i2];
    }
}
