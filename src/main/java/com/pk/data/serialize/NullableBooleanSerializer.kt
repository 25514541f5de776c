package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

/**
 * Booleans travel as an int, 1 for true and 0 for false.
 */
object NullableBooleanSerializer : KSerializer2<Boolean?> {
    override val descriptor: SerialDescriptor =
        ColorRenderer.PrimitiveSerialDescriptor("PlayoneNullableBoolean", PrimitiveKind.INT)

    override fun deserialize(decoder: ValueDecoder): Boolean? {
        val notNull = decoder.decodeNotNullMark()
        return if (notNull) {
            val value = decoder.decodeInt()
            // Only 1 decodes as true; any other integer, such as 2 or -1, becomes false.
            value == 1
        } else null
    }

    override fun serialize(encoder: Encoder, value: Boolean?) {
        if (value == null) encoder.encodeNull()
        else encoder.encodeInt(if (value) 1 else 0)
    }
}
