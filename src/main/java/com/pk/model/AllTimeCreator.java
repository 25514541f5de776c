/*
 * Restores TimeRange.AllTime from a parcel, always as the one INSTANCE.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AllTimeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Throws NullPointerException on a null parcel.
        parcel.getClass();
        parcel.readInt();
        return TimeRange.AllTime.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i2) {
        return new TimeRange.AllTime[i2];
    }
}
