/*
 * Rebuilds LoggedOutReason.AccountDeleted from a parcel as its single shared INSTANCE.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountDeletedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Consumes and discards one int so the read position moves past it.
        parcel.readInt();
        return LoggedOutReason.AccountDeleted.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i2) {
        return new LoggedOutReason.AccountDeleted[i2];
    }
}
