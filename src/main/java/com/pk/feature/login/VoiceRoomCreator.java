/*
 * Rebuilds a VoiceRoom login destination from a parcel and sizes arrays of it.
 */
package com.pk.feature.login;

import android.os.Parcel;
import android.os.Parcelable;

public final class VoiceRoomCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Reads the two strings in the order they were written.
        return new LoginRedirectDest.VoiceRoom(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(final int n) {
        return new LoginRedirectDest.VoiceRoom[n];
    }
}
