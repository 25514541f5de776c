/*
 * Rebuilds MilestoneOwner.Other from the single string the parcel holds next.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OtherOwnerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // getClass throws NullPointerException when parcel is null.
        parcel.getClass();
        return new MilestoneOwner.Other(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i2) {
        return new MilestoneOwner.Other[i2];
    }
}
