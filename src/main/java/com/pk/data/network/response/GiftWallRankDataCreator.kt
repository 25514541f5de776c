/*
 * Rebuilds GiftWallRankData from a Parcel by reading the two summaries in the order writeToParcel
 * wrote them.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class GiftWallRankDataCreator : Parcelable.Creator<GiftWallRankData> {
    /**
     * Each read uses GiftWallRankSummaryData's creator from kotlinx.parcelize; swapping the two
     * reads would swap the first-sender and most-sender data.
     */
    override fun createFromParcel(parcel: Parcel): GiftWallRankData =
        GiftWallRankData(
            firstSenderRankSummary = parcelableCreator<GiftWallRankSummaryData>().createFromParcel(parcel),
            mostSenderRankSummary = parcelableCreator<GiftWallRankSummaryData>().createFromParcel(parcel),
        )

    override fun newArray(size: Int): Array<GiftWallRankData?> = arrayOfNulls(size)
}
