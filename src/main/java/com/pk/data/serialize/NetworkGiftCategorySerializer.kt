/*
 * Maps NetworkGiftCategory to and from its integer value for kotlinx.serialization, encoded as a
 * bare INT primitive.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object NetworkGiftCategorySerializer : KSerializer<NetworkGiftCategory> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "NetworkGiftCategory",
        kind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): NetworkGiftCategory {
        val value = decoder.decodeInt()
        // Scans all entries for a matching value; an unknown number such as 9 decodes to UNDEFINE,
        // and re-encoding that writes -1, so the received number is lost.
        return NetworkGiftCategory.entries.firstOrNull { it.value == value } ?: NetworkGiftCategory.UNDEFINE
    }

    override fun serialize(encoder: Encoder, value: NetworkGiftCategory) {
        encoder.encodeInt(value.value)
    }
}
