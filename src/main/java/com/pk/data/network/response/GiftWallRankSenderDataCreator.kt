/*
 * Reads GiftWallRankSenderData back from a Parcel in the exact field order that writeToParcel
 * uses.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable

class GiftWallRankSenderDataCreator : Parcelable.Creator<GiftWallRankSenderData> {
    /**
     * The strings use !! because writeToParcel writes them from non-null properties.
     */
    override fun createFromParcel(parcel: Parcel): GiftWallRankSenderData =
        GiftWallRankSenderData(
            userId = parcel.readString()!!,
            nickname = parcel.readString()!!,
            avatar = parcel.readString()!!,
            giftCount = parcel.readLong(),
            rank = if (parcel.readInt() != 0) {
                // A nonzero flag means writeToParcel wrote a rank after it; with 0 nothing follows
                // and rank stays null.
                parcel.readLong()
            } else {
                null
            },
        )

    override fun newArray(size: Int): Array<GiftWallRankSenderData?> = arrayOfNulls(size)
}
