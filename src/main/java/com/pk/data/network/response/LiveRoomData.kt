/*
 * Decodes a room record from JSON with a Moshi-generated adapter, and @Parcelize lets the record
 * be written to and read from a Parcel.
 */
package com.pk.data.network.response

import android.os.Parcelable
import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Qualifier annotations send their fields through matching qualified adapters rather than Moshi's
 * defaults; a missing is_recommended key yields false, while isSubscribed and liveRoomType may be
 * null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class LiveRoomData(
    @Json(name = "live_id")
    val liveRoomId: String,
    @Json(name = "live_user_info")
    val liveRoomOwner: LiveRoomOwnerData,
    @Json(name = "title")
    val roomName: String,
    @Json(name = "customized_cover")
    val roomCover: String,
    @Json(name = "topic")
    val topic: String,
    @Json(name = "member_count")
    val memberCount: Int,
    @BooleanType
    @Json(name = "is_recommend")
    val isRecommended: Boolean = false,
    @OptionalBooleanType
    @Json(name = "is_subscribed")
    val isSubscribed: Boolean?,
    @LiveRoomTypeQualifier
    @Json(name = "type")
    val liveRoomType: LiveRoomType?
) : Parcelable
