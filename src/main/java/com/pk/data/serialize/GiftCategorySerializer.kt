/*
 * Writes each GiftCategory as its integer id and reads it back by searching the entries for a
 * matching id.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GiftCategorySerializer : KSerializer<GiftCategory> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("GiftCategory", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): GiftCategory {
        val id = decoder.decodeInt()
        // An unknown id, e.g. 99 when no entry has it, gives UNDEFINE instead of an error; if two
        // entries shared an id, the first declared would win.
        return GiftCategory.entries.firstOrNull { it.id == id } ?: GiftCategory.UNDEFINE
    }

    override fun serialize(encoder: Encoder, value: GiftCategory) = encoder.encodeInt(value.id)
}
