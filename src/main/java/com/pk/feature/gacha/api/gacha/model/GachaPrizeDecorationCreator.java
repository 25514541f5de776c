/*
 * Rebuilds a prize decoration from a parcel by reading a name, an image, a count and a duration in
 * hours.
 */
package com.pk.feature.gacha.api.gacha.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GachaPrizeDecorationCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Throws NullPointerException at once on a null parcel.
        parcel.getClass();
        // The read order is two strings and then two ints. The writer must use the same order, or
        // the fields come out shifted.
        String name = parcel.readString();
        String image = parcel.readString();
        int count = parcel.readInt();
        int durationHours = parcel.readInt();
        return new GachaPrize.Decoration(name, image, count, durationHours);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GachaPrize.Decoration[i];
    }
}
