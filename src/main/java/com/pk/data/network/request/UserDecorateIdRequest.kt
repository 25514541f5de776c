/*
 * Request body carrying a single Long id under the JSON key "user_decorate_id".
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDecorateIdRequest(
    @Json(name = "user_decorate_id")
    val userDecorateId: Long
)
