/*
 * Rebuilds a normal gacha from a parcel. It reads the id, the type name and the price, then a
 * length-prefixed list of prizes. Next come three treasure-box counters, and last a
 * length-prefixed list of treasure-box prizes. Each prize is read as a parcelable using this
 * class's class loader.
 */
package com.pk.feature.gacha.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pk.data.serialize.GachaType;

import java.util.ArrayList;

public final class NormalGachaCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        int id = parcel.readInt();
        // valueOf throws IllegalArgumentException for a name the enum does not have, and
        // NullPointerException for a null string.
        GachaType gachaType = GachaType.valueOf(parcel.readString());
        int priceDiamond = parcel.readInt();
        int prizeCount = parcel.readInt();
        // The length read just before this sizes the list and bounds the loop. For example, a
        // length of 3 reads exactly three prizes. A negative length makes the ArrayList
        // constructor throw.
        ArrayList gachaPrizeList = new ArrayList(prizeCount);
        // This counter is used only by the second list loop below.
        int i = 0;
        for (int j = 0; j != prizeCount; j++) {
            gachaPrizeList.add(parcel.readParcelable(Gacha.NormalGacha.class.getClassLoader()));
        }
        // These three counters sit between the two lists, so they have to be read after the first
        // list and before the second list's length.
        int requiredTreasureBoxCount = parcel.readInt();
        int totalTreasureBoxCount = parcel.readInt();
        int treasureBoxCount = parcel.readInt();
        int treasurePrizeCount = parcel.readInt();
        ArrayList treasureBoxPrizeList = new ArrayList(treasurePrizeCount);
        while (i != treasurePrizeCount) {
            treasureBoxPrizeList.add(parcel.readParcelable(Gacha.NormalGacha.class.getClassLoader()));
            i++;
        }
        return new Gacha.NormalGacha(id, gachaType, priceDiamond, gachaPrizeList, requiredTreasureBoxCount, totalTreasureBoxCount, treasureBoxCount, treasureBoxPrizeList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Gacha.NormalGacha[i];
    }
}
