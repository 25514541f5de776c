package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.OtpCodeSendingStatus
import com.pk.data.serialize.OtpCodeSendingStatusAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Email, phone and send_status must be present and non-null; both times may be absent or null and
 * then stay null.
 */
@JsonClass(generateAdapter = true)
data class VerifyCodeData (
    @Json(name = "email")
    val maskedEmail: String,
    @Json(name = "phone")
    val maskedPhone: String,
    @DateTimeType
    @Json(name = "expired_time")
    val expiredTime: LocalDateTime?,
    @DateTimeType
    @Json(name = "retry_wait_time")
    val retryWaitTime: LocalDateTime?,
    @OtpCodeSendingStatusAnnotation
    @Json(name = "send_status")
    val otpCodeSendingStatus: OtpCodeSendingStatus,
)
