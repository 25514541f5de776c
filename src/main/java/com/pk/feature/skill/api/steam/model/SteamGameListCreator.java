/*
 * Restores the GameList singleton from a parcel, reading and discarding one int first so the read
 * position moves past it.
 */
package com.pk.feature.skill.api.steam.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SteamGameListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return SteamSkillStrategy.GameList.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SteamSkillStrategy.GameList[size];
    }
}
