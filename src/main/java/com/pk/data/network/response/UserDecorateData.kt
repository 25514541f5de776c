/*
 * Holds one decoration a user owns: its id, an expiry string that may be null, and the nested
 * DecorateData.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class UserDecorateData(
    @Json(name = "user_decorate_id")
    val userDecorateId: Long,
    @Json(name = "expired_time")
    val expiredTime: String?,
    @Json(name = "decorate")
    val decorate: DecorateData,
)
