/*
 * Encodes OfficialMessageType as its id and decodes by finding the entry with that id.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object OfficialMessageTypeSerializer : KSerializer<OfficialMessageType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OfficialMessageType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): OfficialMessageType {
        // No not-null mark is read, so this expects a non-null integer.
        val index = decoder.decodeInt()

        // An id with no entry, such as 7 or -1, falls back to NOT_OFFICIAL rather than failing.
        return OfficialMessageType
            .entries.find { it.id == index }
            ?: OfficialMessageType.NOT_OFFICIAL
    }

    override fun serialize(encoder: Encoder, value: OfficialMessageType) {
        encoder.encodeInt(value.id)
    }
}
