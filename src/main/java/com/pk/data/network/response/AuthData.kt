package com.pk.data.network.response

import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Moshi code generation produces AuthDataJsonAdapter from this class; the kotlinx-serialization
 * plugin makes the serializer the stored copy is read with.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class AuthData(
    @Json(name = "user_id") @SerialName("user_id") val userId: String,
    @Json(name = "user_token") @SerialName("user_token") val accessToken: String,
    @Json(name = "refresh_token") @SerialName("refresh_token") val refreshToken: String,
    @OptionalBooleanType @Json(name = "first_login") @SerialName("first_login")
    @Serializable(with = NullableBooleanSerializer::class) val isFirstLogin: Boolean?
) {
    /**
     * An empty token string counts as having no access token.
     */
    fun hasAccessToken(): Boolean = accessToken.isNotEmpty()
}
