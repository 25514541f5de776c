/*
 * Rebuilds an Order from a string, a counted run of ints kept in an insertion-ordered set, and a
 * trailing int read as a boolean.
 */
package com.pk.feature.skill.api.steam.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;

public final class SteamOrderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        LinkedHashSet linkedHashSet = new LinkedHashSet(readInt);
        int i = 0;
        while (i != readInt) {
            linkedHashSet.add(Integer.valueOf(parcel.readInt()));
            i++;
        }
        boolean flag = true;
        // Zero means false and any other value true, so a trailing 1 or -1 both give true.
        if (parcel.readInt() == 0) {
            flag = false;
        }
        return new SteamSkillStrategy.Order(readString, linkedHashSet, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SteamSkillStrategy.Order[size];
    }
}
