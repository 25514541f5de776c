/*
 * Rebuilds CostOption.Price from one int read off the parcel.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PriceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // No range check: 0 or a negative int comes through as read.
        return new CostOption.Price(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i2) {
        return new CostOption.Price[i2];
    }
}
