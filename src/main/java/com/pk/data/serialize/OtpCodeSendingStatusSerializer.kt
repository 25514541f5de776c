/*
 * Maps OtpCodeSendingStatus to the integer 0 for COOLING_DOWN and 1 for AVAILABLE_TO_SEND, with
 * both directions spelled out.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object OtpCodeSendingStatusSerializer : KSerializer<OtpCodeSendingStatus> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OtpCodeSendingStatus", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): OtpCodeSendingStatus {
        val status = decoder.decodeInt()
        // Every integer other than 0, such as 2 or -1, decodes as AVAILABLE_TO_SEND, so only an
        // exact 0 yields COOLING_DOWN.
        return when (status) {
            0 -> OtpCodeSendingStatus.COOLING_DOWN
            1 -> OtpCodeSendingStatus.AVAILABLE_TO_SEND
            else -> OtpCodeSendingStatus.AVAILABLE_TO_SEND
        }
    }

    override fun serialize(encoder: Encoder, value: OtpCodeSendingStatus) {
        // This when is exhaustive, so a new constant must be given a code here before the code
        // compiles.
        val idx = when (value) {
            OtpCodeSendingStatus.COOLING_DOWN -> 0
            OtpCodeSendingStatus.AVAILABLE_TO_SEND -> 1
        }
        encoder.encodeInt(idx)
    }
}
