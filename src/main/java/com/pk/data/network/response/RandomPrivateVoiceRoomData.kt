/*
 * Describes one voice room for Moshi through the @Json keys and for Android Parcel transfer
 * through @Parcelize. isRecommended is the only property with a default, false, and it is read
 * through a @BooleanType-qualified adapter.
 */
package com.pk.data.network.response

import android.os.Parcelable
import com.pk.data.serialize.BooleanType
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class RandomPrivateVoiceRoomData(
    @Json(name = "id")
    val roomId: String,

    @Json(name = "title")
    val roomName: String,

    @Json(name = "topic")
    val roomTag: String,

    @BooleanType
    @Json(name = "recommended")
    val isRecommended: Boolean = false,

    @Json(name = "cover")
    val roomCover: String,

    @Json(name = "hot_point")
    val hotPoint: Int
): Parcelable
