/*
 * Rebuilds AlbumItem.Audio from a Parcel, reading name, review-status name, URL and an int flag
 * (nonzero is true) in the order they were written.
 */
package com.pk.feature.album.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pk.data.serialize.AlbumItemReviewStatus;

public final class AudioParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AlbumItem.Audio(parcel.readString(), AlbumItemReviewStatus.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AlbumItem.Audio[i];
    }
}
