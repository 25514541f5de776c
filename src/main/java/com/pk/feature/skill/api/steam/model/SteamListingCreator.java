/*
 * Rebuilds a Listing from a count followed by that many ints, collected into an insertion-ordered
 * set.
 */
package com.pk.feature.skill.api.steam.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;

public final class SteamListingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        // A negative count makes this constructor throw IllegalArgumentException; duplicates
        // collapse, so count 3 with 4, 9, 4 gives the set {4, 9}.
        LinkedHashSet linkedHashSet = new LinkedHashSet(readInt);
        int i = 0;
        while (i != readInt) {
            linkedHashSet.add(Integer.valueOf(parcel.readInt()));
            i++;
        }
        return new SteamSkillStrategy.Listing(linkedHashSet);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SteamSkillStrategy.Listing[size];
    }
}
