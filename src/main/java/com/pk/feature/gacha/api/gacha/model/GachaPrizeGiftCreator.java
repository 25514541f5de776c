/*
 * Rebuilds a gift prize from a parcel by reading a name, an image, a count and a price.
 */
package com.pk.feature.gacha.api.gacha.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GachaPrizeGiftCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fails fast with NullPointerException on a null parcel.
        parcel.getClass();
        // Fields are read strictly in order: name, image, count, price. Any other write order
        // would mix them up.
        String name = parcel.readString();
        String image = parcel.readString();
        int count = parcel.readInt();
        int price = parcel.readInt();
        return new GachaPrize.Gift(name, image, count, price);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GachaPrize.Gift[i];
    }
}
