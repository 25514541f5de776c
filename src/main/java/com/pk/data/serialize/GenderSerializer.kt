/*
 * Encodes Gender as a single primitive int taken from its value field, and decodes an int back
 * through Gender.findByValue.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GenderSerializer : KSerializer<Gender> {

    /**
     * The INT kind makes formats write a plain number, not a nested structure.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Gender", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Gender = Gender.findByValue(decoder.decodeInt())

    override fun serialize(encoder: Encoder, value: Gender) = encoder.encodeInt(value.value)
}
