/*
 * Holds one tradable bag gift and parcels it by hand. The parcel order is giftId, image, name,
 * quantity, remainingCount, which differs from the constructor's parameter order.
 */
package com.pk.playone.ui.gift_transaction.domain

import android.os.Parcel
import android.os.Parcelable

class TradableBagGift(
    val image: String,
    val giftId: Int,
    val quantity: Int,
    val remainingCount: Int,
    val name: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(giftId)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeInt(quantity)
        dest.writeInt(remainingCount)
    }

    companion object CREATOR : Parcelable.Creator<TradableBagGift> {
        override fun createFromParcel(parcel: Parcel): TradableBagGift {
            // Named arguments let the reads follow the write order even though the constructor
            // lists image first. A null string in the parcel fails on !!.
            return TradableBagGift(
                giftId = parcel.readInt(),
                image = parcel.readString()!!,
                name = parcel.readString()!!,
                quantity = parcel.readInt(),
                remainingCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TradableBagGift?> {
            return arrayOfNulls(size)
        }
    }
}
