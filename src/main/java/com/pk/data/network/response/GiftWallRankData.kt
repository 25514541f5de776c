/*
 * Pairs the first-sender and most-sender rank summaries from a response and makes them Parcelable,
 * with GiftWallRankDataCreator doing the reading side.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftWallRankData(
    @Json(name = "first_sender_rank")
    val firstSenderRankSummary: GiftWallRankSummaryData,
    @Json(name = "most_sender_rank")
    val mostSenderRankSummary: GiftWallRankSummaryData,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each summary writes itself inline with no type header, first then most, and
     * GiftWallRankDataCreator must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        firstSenderRankSummary.writeToParcel(dest, flags)
        mostSenderRankSummary.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftWallRankData> = GiftWallRankDataCreator()
    }
}
