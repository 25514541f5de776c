package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

object OtpCodeSendingStatusSerializer : KSerializer2<OtpCodeSendingStatus> {
    override val descriptor: SerialDescriptor =
        ColorRenderer.PrimitiveSerialDescriptor("OtpCodeSendingStatus", PrimitiveKind.INT)

    override fun deserialize(decoder: ValueDecoder): OtpCodeSendingStatus {
        val status = decoder.decodeInt()
        // Unknown values decode as AVAILABLE_TO_SEND, which allows a send rather than blocking it.
        return when (status) {
            0 -> OtpCodeSendingStatus.COOLING_DOWN
            1 -> OtpCodeSendingStatus.AVAILABLE_TO_SEND
            else -> OtpCodeSendingStatus.AVAILABLE_TO_SEND
        }
    }

    override fun serialize(encoder: Encoder, value: OtpCodeSendingStatus) {
        // Keep this mapping in step with deserialize: 0 is COOLING_DOWN and 1 is
        // AVAILABLE_TO_SEND.
        val idx = when (value) {
            OtpCodeSendingStatus.COOLING_DOWN -> 0
            OtpCodeSendingStatus.AVAILABLE_TO_SEND -> 1
        }
        encoder.encodeInt(idx)
    }
}
