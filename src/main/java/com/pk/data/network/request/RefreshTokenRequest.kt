/*
 * Request body carrying a refresh token under refresh_token; the token may be null, mapped for
 * both serializers.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class RefreshTokenRequest(
    @Json(name = "refresh_token")
    @SerialName("refresh_token") val token: String?
)
