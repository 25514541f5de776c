/*
 * Restores MilestoneOwner.Self from a parcel as its shared INSTANCE.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelfOwnerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The int is read and discarded so the parcel's position moves past it.
        parcel.readInt();
        return MilestoneOwner.Self.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i2) {
        return new MilestoneOwner.Self[i2];
    }
}
