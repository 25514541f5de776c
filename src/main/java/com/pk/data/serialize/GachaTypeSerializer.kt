/*
 * Encodes GachaType as its id and decodes by searching entries for a matching id.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GachaTypeSerializer : KSerializer<GachaType> {
    override fun deserialize(decoder: Decoder): GachaType {
        val id = decoder.decodeInt()
        // An id with no entry, such as 0 or 5, falls back to LowPriceEgg, which then re-encodes as
        // 1.
        return GachaType.entries.firstOrNull {
            it.id == id
        } ?: GachaType.LowPriceEgg
    }

    override fun serialize(encoder: Encoder, value: GachaType) {
        encoder.encodeInt(value.id)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("GachaType", PrimitiveKind.INT)
}
