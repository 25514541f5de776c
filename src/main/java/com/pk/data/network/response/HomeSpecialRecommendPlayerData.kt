/*
 * Holds a recommended player read from JSON; the is_today_birthday field carries the BooleanType
 * annotation alongside its JSON name.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeSpecialRecommendPlayerData(
    @Json(name = "id") val id: Int,
    @Json(name = "user_id") val userId: String,
    @Json(name = "title") val title: String,
    @Json(name = "avatar") val avatar: String,
    @BooleanType @Json(name = "is_today_birthday") val isTodayBirthday: Boolean
)
