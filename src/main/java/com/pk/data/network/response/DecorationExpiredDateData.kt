/*
 * Holds a decoration's id and optional expiry time, read from "id" and a DateTimeType-qualified
 * "expired_time".
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import java.time.LocalDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecorationExpiredDateData (
    @Json(name = "id") val decorationId: String,
    @DateTimeType @Json(name ="expired_time") val expiredTime : LocalDateTime?
    )
