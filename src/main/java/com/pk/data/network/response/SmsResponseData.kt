/*
 * Carries the expire_time integer from an SMS response as expireTime.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsResponseData(
    @Json(name = "expire_time") val expireTime: Int
)
