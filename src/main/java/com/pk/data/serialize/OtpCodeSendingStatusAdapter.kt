/*
 * Moshi adapter converting OtpCodeSendingStatus to and from integers for
 * @OtpCodeSendingStatusAnnotation properties, where 0 means COOLING_DOWN and 1 means
 * AVAILABLE_TO_SEND.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OtpCodeSendingStatusAdapter {
    @FromJson
    @OtpCodeSendingStatusAnnotation
    fun fromJson(value: Int): OtpCodeSendingStatus {
        // Any value but 0 decodes as AVAILABLE_TO_SEND, so only an explicit 0 reports a cooldown.
        return when (value) {
            0 -> OtpCodeSendingStatus.COOLING_DOWN
            1 -> OtpCodeSendingStatus.AVAILABLE_TO_SEND
            else -> OtpCodeSendingStatus.AVAILABLE_TO_SEND
        }
    }

    @ToJson
    fun toJson(@OtpCodeSendingStatusAnnotation value: OtpCodeSendingStatus): Int {
        return when (value) {
            OtpCodeSendingStatus.COOLING_DOWN -> 0
            OtpCodeSendingStatus.AVAILABLE_TO_SEND -> 1
        }
    }
}
