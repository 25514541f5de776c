/*
 * Restores LoggedOutReason.RefreshTokenFailed from a parcel, returning its shared INSTANCE each
 * time.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefreshTokenFailedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Skips one int; every parcel yields the same object.
        parcel.readInt();
        return LoggedOutReason.RefreshTokenFailed.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i2) {
        return new LoggedOutReason.RefreshTokenFailed[i2];
    }
}
