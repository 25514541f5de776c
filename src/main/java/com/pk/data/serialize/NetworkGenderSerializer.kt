/*
 * Encodes NetworkGender as its bare integer value and decodes through NetworkGender.findByValue,
 * so unknown integers become SECRET instead of raising an error.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object NetworkGenderSerializer : KSerializer<NetworkGender> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "NetworkGender",
        kind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): NetworkGender {
        // Example: decoding 2 gives FEMALE, while 7 or -1 gives SECRET; encoding that SECRET then
        // writes 0, not the number that was received.
        return NetworkGender.findByValue(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: NetworkGender) {
        encoder.encodeInt(value.value)
    }

}
