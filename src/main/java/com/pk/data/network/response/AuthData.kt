package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation produces AuthDataJsonAdapter from this class.
 */
@JsonClass(generateAdapter = true)
data class AuthData(
    @Json(name = "user_id") val userId: String,
    @Json(name = "user_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @OptionalBooleanType @Json(name = "first_login") val isFirstLogin: Boolean?
) {
    /**
     * An empty token string counts as having no access token.
     */
    fun hasAccessToken(): Boolean = accessToken.isNotEmpty()
}
