/*
 * Maps NetworkGiftCategory to and from its integer value. Decoding never returns null: an encoded
 * null, or an integer that matches no entry's value, falls back to UNDEFINE. Encoding a null
 * writes UNDEFINE's value, so null does not survive a round trip.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object NullableNetworkGiftCategorySerializer : KSerializer<NetworkGiftCategory?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NullableNetworkGiftCategory", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkGiftCategory {
        val notNull = decoder.decodeNotNullMark()
        val categoryId = if (notNull) {
            decoder.decodeInt()
        } else null

        return NetworkGiftCategory.entries
            .firstOrNull { category -> category.value == categoryId }
        //if not found, set to undefined
            ?: NetworkGiftCategory.UNDEFINE
    }

    override fun serialize(encoder: Encoder, value: NetworkGiftCategory?) {
        // An integer is written even for null; no null marker is ever encoded.
        encoder.encodeInt(value?.value ?: NetworkGiftCategory.UNDEFINE.value)
    }
}
