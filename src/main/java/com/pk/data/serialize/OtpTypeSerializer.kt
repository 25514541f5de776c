package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

object OtpTypeSerializer : KSerializer2<OtpType> {
    override val descriptor: SerialDescriptor =
        ColorRenderer.PrimitiveSerialDescriptor("OtpType", PrimitiveKind.INT)

    override fun deserialize(decoder: ValueDecoder): OtpType {
        val otpType = decoder.decodeInt()
        // Unknown codes, including 0, decode as EMAIL.
        return when (otpType) {
            1 -> OtpType.EMAIL
            2 -> OtpType.PHONE
            else -> OtpType.EMAIL
        }
    }

    override fun serialize(encoder: Encoder, value: OtpType) {
        val idx = when (value) {
            OtpType.EMAIL -> 1
            OtpType.PHONE -> 2
        }
        encoder.encodeInt(idx)
    }
}
