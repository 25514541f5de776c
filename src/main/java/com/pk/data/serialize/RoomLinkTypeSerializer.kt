/*
 * Reads and writes RoomLinkType as its link string, so JSON holds the plain link value and
 * decoding picks the entry whose link matches it exactly.
 */
package com.pk.data.serialize

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object RoomLinkTypeSerializer : KSerializer<RoomLinkType> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("RoomLinkType",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): RoomLinkType {
        // decodeNotNullMark lets a JSON null be read without throwing; the null link then matches
        // no entry and takes the fallback below.
        val link = if (decoder.decodeNotNullMark()) decoder.decodeString() else null

        // Unknown or missing links fall back to a voice room
        return RoomLinkType.entries.firstOrNull { link == it.link } ?: RoomLinkType.VoiceRoom
    }

    override fun serialize(encoder: Encoder, value: RoomLinkType) {
        // Writes the entry's own link, so a written value reads back as the same entry unless two
        // entries share a link, where firstOrNull picks the first.
        encoder.encodeString(value.link)
    }
}
