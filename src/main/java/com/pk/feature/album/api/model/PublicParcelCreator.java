/*
 * Rebuilds Album.Public from a Parcel, reading name, cover URL, an optional item type, two counts
 * and the level name in the order they were written.
 */
package com.pk.feature.album.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pk.data.serialize.AlbumItemType;
import com.pk.data.serialize.AlbumLevel;

public final class PublicParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The type's name is read only when the int before it is nonzero; otherwise the type is
        // null.
        return new Album.Public(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : AlbumItemType.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), AlbumLevel.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new Album.Public[i];
    }
}
