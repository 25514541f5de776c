/*
 * Encodes DecorationSourceCategory as its type code and decodes by searching entries for that
 * code.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DecorationSourceCategorySerializer : KSerializer<DecorationSourceCategory> {
    override fun deserialize(decoder: Decoder): DecorationSourceCategory {
        val type = decoder.decodeInt()
        // An unmatched code, such as 7 in the gap before FROM_CABIN's 8, decodes as FROM_CAMPAIGN,
        // so the original code is lost and re-encodes as 0.
        return DecorationSourceCategory.entries.firstOrNull {
            it.type == type
        } ?: DecorationSourceCategory.FROM_CAMPAIGN
    }

    override fun serialize(encoder: Encoder, value: DecorationSourceCategory) {
        encoder.encodeInt(value.type)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DecorationSourceCategory", PrimitiveKind.INT)
}
