/*
 * Parcelable creator that rebuilds WebGameConfig.Baishun.GameConfig values from a Parcel and makes
 * arrays of them.
 */
package com.pk.feature.game.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GameConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        in.getClass();
        // Reads an int and then a string, so they must have been written in that order.
        return new WebGameConfig.Baishun.GameConfig(in.readInt(), in.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new WebGameConfig.Baishun.GameConfig[size];
    }
}
