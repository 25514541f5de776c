/*
 * Request body for resetting a password by SMS. Phone, verification code and new password are
 * required, while region_code is optional and defaults to null.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ResetPasswordBySmsRequest(
    @Json(name = "region_code") @SerialName("region_code") val country: String? = null,
    @Json(name = "phone") val phone: String,
    @Json(name = "verify_code") @SerialName("verify_code") val authCode: String,
    @Json(name = "password") val password: String,

    )
