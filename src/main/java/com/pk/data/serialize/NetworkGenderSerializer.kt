package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

/**
 * Writes the gender as its int value; reading goes through findByValue, so unknown ints become
 * SECRET instead of failing.
 */
object NetworkGenderSerializer : KSerializer2<NetworkGender> {

    override val descriptor: SerialDescriptor = ColorRenderer.createDescriptor(
        serialName = "NetworkGender",
        primitiveKind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: ValueDecoder): NetworkGender {
        val value = decoder.decodeInt()
        return NetworkGender.findByValue(value)
    }

    override fun serialize(encoder: Encoder, value: NetworkGender) {
        encoder.encodeInt(value.value)
    }

}
