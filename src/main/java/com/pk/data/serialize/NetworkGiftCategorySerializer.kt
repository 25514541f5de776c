package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

/**
 * Encodes the category as its int value, so reordering constants is safe but changing a value
 * changes the wire form.
 */
object NetworkGiftCategorySerializer : KSerializer2<NetworkGiftCategory> {

    override val descriptor: SerialDescriptor = ColorRenderer.createDescriptor(
        serialName = "NetworkGiftCategory",
        primitiveKind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: ValueDecoder): NetworkGiftCategory {
        val value = decoder.decodeInt()
        // Any int without a match, for example 9, decodes as UNDEFINE and never throws.
        return NetworkGiftCategory.entries.firstOrNull { it.value == value } ?: NetworkGiftCategory.UNDEFINE
    }

    override fun serialize(encoder: Encoder, value: NetworkGiftCategory) {
        encoder.encodeInt(value.value)
    }
}
