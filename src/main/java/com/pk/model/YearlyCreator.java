/*
 * Rebuilds TimeRange.Yearly from one int read off the parcel.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class YearlyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The int goes to the constructor unchecked; a negative value comes through as read.
        return new TimeRange.Yearly(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i2) {
        return new TimeRange.Yearly[i2];
    }
}
