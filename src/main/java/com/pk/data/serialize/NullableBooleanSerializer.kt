/*
 * Converts a nullable Boolean to and from an integer: true as 1, false as 0, and null as an
 * encoded null.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object NullableBooleanSerializer : KSerializer<Boolean?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PlayoneNullableBoolean", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Boolean? {
        // This is checked first so that a null in the input comes back as null instead of being
        // read as an integer.
        val notNull = decoder.decodeNotNullMark()
        return if (notNull) {
            val value = decoder.decodeInt()
            // Only 1 reads as true; any other integer, such as 2 or -1, becomes false.
            value == 1
        } else null
    }

    override fun serialize(encoder: Encoder, value: Boolean?) {
        if (value == null) encoder.encodeNull()
        else encoder.encodeInt(if (value) 1 else 0)
    }
}
