/*
 * Restores LoggedOutReason.LoggedOtherDevice from a parcel, returning its one INSTANCE.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoggedOtherDeviceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Read only to step past one int; its value changes nothing.
        parcel.readInt();
        return LoggedOutReason.LoggedOtherDevice.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i2) {
        return new LoggedOutReason.LoggedOtherDevice[i2];
    }
}
