/*
 * Describes a payload with email, phone, two optional timestamps and a send status. Each property
 * is mapped to the same JSON key for both Moshi and kotlinx.serialization, so either library reads
 * and writes the same shape.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.OtpCodeSendingStatus
import com.pk.data.serialize.OtpCodeSendingStatusAnnotation
import com.pk.data.serialize.OtpCodeSendingStatusSerializer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class VerifyCodeData (
    @Json(name = "email")
    @SerialName("email") val maskedEmail: String,
    @Json(name = "phone")
    @SerialName("phone") val maskedPhone: String,
    @DateTimeType
    @Json(name = "expired_time")
    @Serializable(with = DateTimeSerializer::class) @SerialName("expired_time") val expiredTime: LocalDateTime?,
    @DateTimeType
    @Json(name = "retry_wait_time")
    @Serializable(with = DateTimeSerializer::class) @SerialName("retry_wait_time") val retryWaitTime: LocalDateTime?,
    @OtpCodeSendingStatusAnnotation
    @Json(name = "send_status")
    @Serializable(with = OtpCodeSendingStatusSerializer::class) @SerialName("send_status") val otpCodeSendingStatus: OtpCodeSendingStatus,
)
