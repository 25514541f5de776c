/*
 * Rebuilds LoggedOutReason.Blocked from a parcel, carrying the one string it reads.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlockedReasonCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // A null string from readString goes to the constructor as is.
        return new LoggedOutReason.Blocked(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i2) {
        return new LoggedOutReason.Blocked[i2];
    }
}
