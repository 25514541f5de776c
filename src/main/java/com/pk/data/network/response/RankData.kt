/*
 * Describes one ranking entry for Moshi, mapping snake_case JSON keys onto the properties. Every
 * property is non-null, so each of the six keys must be present.
 */
package com.pk.data.network.response

import com.pk.data.repository.user.UserBadge
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankData(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "avatar")
    val avatar: String,
    @Json(name = "nickname")
    val nickName: String,
    @Json(name = "invisible_switch")
    @BooleanType
    val isAnonymousEnabled: Boolean,
    @Json(name = "badge")
    val userBadge: UserBadge,
    @Json(name = "total_consume")
    val totalConsume: Int
)
