/*
 * Holds one guild member as received from the network, mapped to snake_case keys for both Moshi
 * and kotlinx.serialization, with username and joinedTime made optional by defaults.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pk.data.serialize.NullableDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

/**
 * The DateTimeType qualifier picks the Moshi adapter for join_time, while
 * NullableDateTimeSerializer does that job for kotlinx.serialization.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class GuildMemberData(
    @Json(name = "user_id") @SerialName("user_id")
    val userId: String,
    @Json(name = "username") @SerialName("username")
    val username: String = "",
    @Json(name = "nickname") @SerialName("nickname")
    val nickname: String,
    @Json(name = "avatar") @SerialName("avatar")
    val avatar: String,
    @DateTimeType @Serializable(with = NullableDateTimeSerializer::class)
    @Json(name = "join_time") @SerialName("join_time")
    val joinedTime: LocalDateTime? = null,
)
