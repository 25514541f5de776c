/*
 * Holds a gacha's settings and its two prize lists, and moves them between Android components
 * through a Parcel. writeToParcel writes the fields in a fixed order, with each list preceded by
 * its size. CREATOR.createFromParcel reads them back in exactly that order, so any field added or
 * moved must change in both methods together.
 */
package com.pk.playone.ui.streaming_room.voice_room.model

import android.os.Parcel
import android.os.Parcelable

import com.pk.data.network.response.GachaPrize
import com.pk.data.serialize.GachaType

data class Gacha(
    val id: Int,
    val gachaType: GachaType,
    val price: Int,
    val gachaPrizeList: List<GachaPrize>,
    val treasureBoxThreshold: Int,
    val gachaAccumulation: Int,
    val treasureBoxId: Int,
    val gachaTreasurePrizeList: List<GachaPrize>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gacha> = object : Parcelable.Creator<Gacha> {
            override fun createFromParcel(parcel: Parcel): Gacha {
                return Gacha(
                    id = parcel.readInt(),
                    gachaType = GachaType.valueOf(parcel.readString()!!),
                    price = parcel.readInt(),
                    gachaPrizeList = mutableListOf<GachaPrize>().apply {
                        // The count written just before the list sets how many prizes are read. A
                        // count of zero gives an empty list.
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable(Gacha::class.java.classLoader)!!)
                        }
                    },
                    treasureBoxThreshold = parcel.readInt(),
                    gachaAccumulation = parcel.readInt(),
                    treasureBoxId = parcel.readInt(),
                    gachaTreasurePrizeList = mutableListOf<GachaPrize>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable(Gacha::class.java.classLoader)!!)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Gacha?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel carries no special objects such as file
        // descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(gachaType.name)
        dest.writeInt(price)
        // The size must come before the items so the reader knows where this list ends and
        // treasureBoxThreshold begins.
        dest.writeInt(gachaPrizeList.size)
        gachaPrizeList.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(treasureBoxThreshold)
        dest.writeInt(gachaAccumulation)
        dest.writeInt(treasureBoxId)
        dest.writeInt(gachaTreasurePrizeList.size)
        gachaTreasurePrizeList.forEach { dest.writeParcelable(it, flags) }
    }
}
