/*
 * Restores CostOption.FreeTrial from a parcel as its shared INSTANCE, after skipping one int.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FreeTrialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return CostOption.FreeTrial.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i2) {
        // Every slot of the new array starts null.
        return new CostOption.FreeTrial[i2];
    }
}
