/*
 * Holds one subscribed user as decoded from JSON. Every property is nullable, so missing keys
 * become null, and start_time is read through the adapter Moshi has registered for DateTimeType.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NetworkSubscriptionUser(
        @Json(name = "user_id") val userId: String?,
        @Json(name = "nickname") val nickname: String?,
        @Json(name = "username") val username: String?,
        @Json(name = "avatar") val avatar: String?,
        @Json(name = "start_time") @DateTimeType val startTime: LocalDateTime?,
        @Json(name = "level") val level: Int?
)
