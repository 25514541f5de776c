package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

object NullableNetworkGiftCategorySerializer : KSerializer2<NetworkGiftCategory?> {
    override val descriptor: SerialDescriptor =
        ColorRenderer.PrimitiveSerialDescriptor("NullableNetworkGiftCategory", PrimitiveKind.INT)

    /**
     * Never returns null. A null or unknown id falls back to UNDEFINE.
     */
    override fun deserialize(decoder: ValueDecoder): NetworkGiftCategory {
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
        // A null value is written as the UNDEFINE id, not as null, so a round trip through null
        // yields UNDEFINE.
        encoder.encodeInt(value?.value ?: NetworkGiftCategory.UNDEFINE.value)
    }
}
