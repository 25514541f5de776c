package com.pk.data.network.request

import moshi.Json
import moshi.JsonClass

/**
 * Serialized as {"user_id": "..."}, and the field is required.
 */
@JsonClass(generateAdapter = true)
internal data class UserIdRequest(
    @Json("user_id")
    val userId : String
)
