/*
 * Holds the string under the temporary_token key, which must be present and non-null.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkTemporaryToken(
    @Json(name = "temporary_token")
    val token: String
)
