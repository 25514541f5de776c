/*
 * Holds an optional expiry timestamp under the expired_time key, annotated for Moshi's generated
 * adapter and for kotlinx.serialization through DateTimeSerializer, so either library can convert
 * it.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import com.pk.data.serialize.DateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ExpiredTimeData(
    @Json(name = "expired_time")
    @Serializable(with = DateTimeSerializer::class) @SerialName("expired_time")
    @DateTimeType
    val expiredTime: LocalDateTime?
)
