/*
 * Rebuilds a special gacha from a parcel. It reads the id, the type name, the coin price and a
 * length-prefixed prize list, and then a serialized LocalDateTime.
 */
package com.pk.feature.gacha.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pk.data.serialize.GachaType;

import java.time.LocalDateTime;
import java.util.ArrayList;

public final class SpecialGachaCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        int id = parcel.readInt();
        // An unknown or null type name makes valueOf throw before any further reads.
        GachaType gachaType = GachaType.valueOf(parcel.readString());
        int priceCoin = parcel.readInt();
        int prizeCount = parcel.readInt();
        ArrayList gachaPrizeList = new ArrayList(prizeCount);
        for (int i = 0; i != prizeCount; i++) {
            // Each prize is read with this class's loader. A count of 2 reads exactly two prizes
            // before the date.
            gachaPrizeList.add(parcel.readParcelable(Gacha.SpecialGacha.class.getClassLoader()));
        }
        // The date is read last, after the list, and is cast straight to LocalDateTime. A null
        // written there passes through as null.
        return new Gacha.SpecialGacha(id, gachaType, priceCoin, gachaPrizeList, (LocalDateTime) parcel.readSerializable());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Gacha.SpecialGacha[i];
    }
}
