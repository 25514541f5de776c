package com.pk.data.network.request

import com.pk.data.serialize.OtpType
import com.pk.data.serialize.OtpTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pk.data.serialize.OtpTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * otpType falls back to EMAIL when "verify_approach" is missing; username and password are
 * required.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class GenerateVerifyCodeRequest(
    @Json(name = "username")
    val username: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "verify_approach")
    @OtpTypeAnnotation
    @SerialName("verify_approach") @Serializable(with = OtpTypeSerializer::class)
    val otpType: OtpType = OtpType.EMAIL,
    // The captcha's answer, when one was shown (unnamed/GenerateVerifyCodeRequest shows the two
    // fields; their wire names are this build's choice).
    @SerialName("ticket") val ticket: String? = null,
    @SerialName("randstr") val randomString: String? = null,
)
