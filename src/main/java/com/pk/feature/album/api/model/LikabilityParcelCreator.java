/*
 * Rebuilds Album.Likability from a Parcel, reading name, cover URL, an optional item type, two
 * counts, level name, unlock points and an int flag, all in write order.
 */
package com.pk.feature.album.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pk.data.serialize.AlbumItemType;
import com.pk.data.serialize.AlbumLevel;

public final class LikabilityParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A 0 marker means no type name follows, so the type is null.
        return new Album.Likability(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : AlbumItemType.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), AlbumLevel.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Album.Likability[i];
    }
}
