package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds the adapter for this class; the JSON names below must match its
 * options list.
 */
@JsonClass(generateAdapter = true)
data class BulletMessageStatus(
    @Json(name = "require_noble") val requiredNoble: SimpleNobleData,
    @Json(name = "top_noble") val topNoble: SimpleNobleData,
    @Json(name = "amount") val amount: Int,
)
