package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Serialized as {"user_id": "..."}, and the field is required.
 */
@JsonClass(generateAdapter = true)
internal data class UserIdRequest(
    @Json(name = "user_id")
    val userId : String
)
