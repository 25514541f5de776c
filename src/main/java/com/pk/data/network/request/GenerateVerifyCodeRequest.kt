package com.pk.data.network.request

import com.pk.data.serialize.OtpType
import com.pk.data.serialize.OtpTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * otpType falls back to EMAIL when "verify_approach" is missing; username and password are
 * required.
 */
@JsonClass(generateAdapter = true)
data class GenerateVerifyCodeRequest(
    @Json(name = "username")
    val username: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "verify_approach")
    @OtpTypeAnnotation
    val otpType: OtpType = OtpType.EMAIL
)
