/*
 * Maps MediaFormat to and from its integer value by searching the entries for a match.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object ResourceFormatSerializer : KSerializer<MediaFormat> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ResourceFormat", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): MediaFormat {
        val format = decoder.decodeInt()
        // There is no fallback here: first throws NoSuchElementException when no entry has this
        // value.
        return MediaFormat.entries.first { it.value == format }
    }

    override fun serialize(encoder: Encoder, value: MediaFormat) {
        encoder.encodeInt(value.value)
    }
}
