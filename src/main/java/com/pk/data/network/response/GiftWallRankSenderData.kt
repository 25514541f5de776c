/*
 * Holds one sender entry of a gift wall ranking, read from JSON keys such as user_id and count,
 * and writes it to a Parcel for GiftWallRankSenderDataCreator to read back.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftWallRankSenderData(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "count")
    val giftCount: Long,
    @Json(name = "rank")
    val rank: Long?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(nickname)
        dest.writeString(avatar)
        dest.writeLong(giftCount)
        // The nullable rank is preceded by a presence flag: 0 alone for null, or 1 followed by the
        // value, so rank 3 writes 1 and then 3.
        if (rank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(rank)
        }
    }

    companion object {
        /**
         * Static CREATOR field that Android uses to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GiftWallRankSenderData> = GiftWallRankSenderDataCreator()
    }
}
