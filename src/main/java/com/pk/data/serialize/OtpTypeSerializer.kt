/*
 * Maps OtpType to integers starting at 1, not 0: EMAIL is 1 and PHONE is 2.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object OtpTypeSerializer : KSerializer<OtpType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OtpType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): OtpType {
        val otpType = decoder.decodeInt()
        // 0 and any other unmatched integer decode as EMAIL, so an unknown type is never rejected.
        return when (otpType) {
            1 -> OtpType.EMAIL
            2 -> OtpType.PHONE
            else -> OtpType.EMAIL
        }
    }

    override fun serialize(encoder: Encoder, value: OtpType) {
        // This must stay the inverse of the decode table above, or a round trip changes the type.
        val idx = when (value) {
            OtpType.EMAIL -> 1
            OtpType.PHONE -> 2
        }
        encoder.encodeInt(idx)
    }
}
