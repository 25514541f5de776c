/*
 * Rebuilds MainNavDest.VoiceRoom from a string, an enum name, a string and an int, read in
 * argument order.
 */
package com.pk.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CreateVoiceRoomType;

public final class VoiceRoomNavDestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // An unknown or null enum name makes valueOf throw.
        return new MainNavDest.VoiceRoom(parcel.readString(), CreateVoiceRoomType.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i2) {
        return new MainNavDest.VoiceRoom[i2];
    }
}
