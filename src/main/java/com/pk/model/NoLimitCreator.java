/*
 * Restores CostOption.NoLimit from a parcel as its shared INSTANCE.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoLimitCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return CostOption.NoLimit.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i2) {
        // Sized by i2; a negative i2 throws NegativeArraySizeException.
        return new CostOption.NoLimit[i2];
    }
}
