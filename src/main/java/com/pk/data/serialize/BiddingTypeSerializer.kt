/*
 * Encodes BiddingType as its value field and decodes by searching entries for a matching value.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BiddingTypeSerializer: KSerializer<BiddingType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("BiddingType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): BiddingType {
        val l = decoder.decodeInt()
        // first throws NoSuchElementException when no entry matches, for example code 2, so
        // unknown codes fail decoding instead of falling back.
        return BiddingType.entries.first { it.value == l }
    }

    override fun serialize(encoder: Encoder, value: BiddingType) {
        encoder.encodeInt(value.value)
    }
}
