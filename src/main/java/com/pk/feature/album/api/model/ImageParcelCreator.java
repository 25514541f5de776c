/*
 * Rebuilds AlbumItem.Image from a Parcel, reading name, review-status name and URL in write order;
 * valueOf throws if the status name matches no constant.
 */
package com.pk.feature.album.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pk.data.serialize.AlbumItemReviewStatus;

public final class ImageParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AlbumItem.Image(parcel.readString(), AlbumItemReviewStatus.valueOf(parcel.readString()), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new AlbumItem.Image[i];
    }
}
