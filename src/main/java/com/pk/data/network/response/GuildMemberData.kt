package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * username and joinedTime have defaults, so the generated adapter must notice whether their keys
 * appeared before it can choose a constructor call.
 */
@JsonClass(generateAdapter = true)
data class GuildMemberData(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "username")
    val username: String = "",
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "avatar")
    val avatar: String,
    @DateTimeType
    @Json(name = "join_time")
    val joinedTime: LocalDateTime? = null,
)
