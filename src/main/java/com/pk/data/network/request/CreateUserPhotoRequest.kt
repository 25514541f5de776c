/*
 * Request body with a single string, sent under the JSON name "key".
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserPhotoRequest(
    @Json(name = "key")
    val key: String
)
