/*
 * Describes one sender with a required avatar, user id and nickname and an optional count and
 * time. The DateTimeType qualifier on sendTime selects the LocalDateTime adapter Moshi uses.
 */
package com.pk.data.network.response

import android.os.Parcelable

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GiftWallSenderData(
    @Json(name = "avatar") val avatar: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "nickname") val nickname: String,
    @Json(name = "send_count") val sendCount: Int?,
    @Json(name = "send_time") @DateTimeType val sendTime: LocalDateTime?,
) : Parcelable
