/*
 * Holds one listed gift (id, name, image, quantity, remaining count and expiry text) and carries
 * it across Android parcels by hand. writeToParcel writes the six fields in a fixed order, and
 * CREATOR reads them back in exactly that order.
 */
package com.pk.feature.gift_transaction.model

import android.os.Parcel
import android.os.Parcelable

class MyListedGift(
    val giftId: Int,
    val name: String,
    val image: String,
    val quantity: Int,
    val remainingCount: Int,
    val expiredTime: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(giftId)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeInt(quantity)
        dest.writeInt(remainingCount)
        dest.writeString(expiredTime)
    }

    companion object CREATOR : Parcelable.Creator<MyListedGift> {
        /**
         * Reads must mirror the write order one for one. A null string in the parcel fails on the
         * !! assertion rather than yielding a gift.
         */
        override fun createFromParcel(parcel: Parcel): MyListedGift {
            return MyListedGift(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MyListedGift?> {
            return arrayOfNulls(size)
        }
    }
}
