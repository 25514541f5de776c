/*
 * Models the two kinds of gacha offer, each a Parcelable sharing four common fields. Both
 * writeToParcel methods first write id, the gachaType name and price, then the prize count
 * followed by each prize, and only then their own fields. The creators must read in exactly that
 * order. Because the interface is sealed, a when over Gacha can cover NormalGacha and SpecialGacha
 * without an else branch.
 */
package com.pk.feature.gacha.model

import android.os.Parcel
import android.os.Parcelable
import com.pk.data.serialize.GachaType
import com.pk.feature.gacha.api.gacha.model.GachaPrize
import java.time.LocalDateTime

sealed interface Gacha : Parcelable {
    val id: Int
    val gachaType: GachaType
    val price: Int
    val gachaPrizeList: List<GachaPrize>

    data class NormalGacha(
        override val id: Int,
        override val gachaType: GachaType,
        override val price: Int,
        override val gachaPrizeList: ArrayList<GachaPrize>,
        val treasureBoxThreshold: Int,
        val gachaAccumulation: Int,
        val treasureBoxId: Int,
        val gachaTreasurePrizeList: List<GachaPrize>,
    ) : Gacha {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(gachaType.name)
            parcel.writeInt(price)
            // The count goes first so the reader knows how many parcelables follow. For example, 2
            // prizes and 1 treasure prize write id, type, price, 2, prize, prize, threshold,
            // accumulation, boxId, 1, prize.
            parcel.writeInt(gachaPrizeList.size)
            gachaPrizeList.forEach { prize -> parcel.writeParcelable(prize, flags) }

            parcel.writeInt(treasureBoxThreshold)
            parcel.writeInt(gachaAccumulation)
            parcel.writeInt(treasureBoxId)
            parcel.writeInt(gachaTreasurePrizeList.size)
            gachaTreasurePrizeList.forEach { prize -> parcel.writeParcelable(prize, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NormalGacha> = NormalGachaCreator() as Parcelable.Creator<NormalGacha>
        }
    }

    data class SpecialGacha(
        override val id: Int,
        override val gachaType: GachaType,
        override val price: Int,
        override val gachaPrizeList: ArrayList<GachaPrize>,
        val endTime: LocalDateTime,
    ) : Gacha {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(gachaType.name)
            parcel.writeInt(price)
            parcel.writeInt(gachaPrizeList.size)
            gachaPrizeList.forEach { prize -> parcel.writeParcelable(prize, flags) }

            // LocalDateTime is Serializable, so it is written with Java serialization after the
            // prize list.
            parcel.writeSerializable(endTime)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SpecialGacha> = SpecialGachaCreator() as Parcelable.Creator<SpecialGacha>
        }
    }
}
