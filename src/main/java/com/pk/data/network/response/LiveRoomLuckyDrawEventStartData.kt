/*
 * Holds a lucky draw start event. Moshi's generated adapter decodes it, passing end_time through
 * the DateTimeType qualifier and using empty strings when nickname or content are absent.
 * Parcelable is implemented by hand: writeToParcel and CREATOR must handle the same four values in
 * the same order (id, nickname, content, end time), or values would be read into the wrong
 * properties.
 */
package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable

import com.pk.data.serialize.DateTimeType

import java.time.LocalDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveRoomLuckyDrawEventStartData(
    @Json(name = "id")
    val id: String,
    @Json(name = "nickname")
    val ownerNickname: String = "",
    @Json(name = "content")
    val content: String = "",
    @DateTimeType
    @Json(name = "end_time")
    val endTime: LocalDateTime
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(ownerNickname)
        dest.writeString(content)
        // LocalDateTime implements Serializable, so it is written as a serialized object and cast
        // back when read.
        dest.writeSerializable(endTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoomLuckyDrawEventStartData> =
            object : Parcelable.Creator<LiveRoomLuckyDrawEventStartData> {
                // The casts and assertions assume the parcel was written by writeToParcel in the
                // order above.
                override fun createFromParcel(source: Parcel): LiveRoomLuckyDrawEventStartData {
                    return LiveRoomLuckyDrawEventStartData(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readSerializable() as LocalDateTime
                    )
                }

                override fun newArray(size: Int): Array<LiveRoomLuckyDrawEventStartData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
