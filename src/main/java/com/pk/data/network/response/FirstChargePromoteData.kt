/*
 * Holds the first-charge promotion state read from JSON: is_active and is_ever_charged through
 * BooleanType, expired_date as a LocalDateTime through DateTimeType, and banner and adv as plain
 * strings.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import java.time.LocalDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirstChargePromoteData(
    @BooleanType @Json(name = "is_active") val isPromotionVisible: Boolean,
    @DateTimeType @Json(name = "expired_date") val expiredTime: LocalDateTime,
    @Json(name = "banner") val bannerUrl: String,
    @Json(name = "adv") val thumbnailUrl: String,
    @BooleanType @Json(name = "is_ever_charged") val isEverCharged: Boolean
)
