package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * expired_time may be null or absent, and either way it becomes a null expiredTime.
 */
@JsonClass(generateAdapter = true)
data class ExpiredTimeData(
    @Json(name = "expired_time")
    @DateTimeType
    val expiredTime: LocalDateTime?
)
