/*
 * Holds one non-null username, read from and written to the "username" key.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserNameData(
    @Json(name = "username")
    val username: String,
)
