/*
 * Encodes DecorationCategory as its type integer and decodes by matching that integer against the
 * entries.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DecorationCategorySerializer : KSerializer<DecorationCategory> {
    override fun deserialize(decoder: Decoder): DecorationCategory {
        val type = decoder.decodeInt()
        // A code that no entry carries falls back to UNDEFINE instead of throwing, so unknown
        // values still decode, but they serialize back as UNDEFINE's type.
        return DecorationCategory.entries.firstOrNull {
            it.type == type
        } ?: DecorationCategory.UNDEFINE
    }

    override fun serialize(encoder: Encoder, value: DecorationCategory) {
        encoder.encodeInt(value.type)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DecorationCategory", PrimitiveKind.INT)
}
