package com.pk.data.serialize

import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder
import unnamed.primitiveDescriptor

/**
 * Serializes a room link as its string value. Decoding never fails; anything unrecognised becomes
 * VoiceRoom.
 */
object RoomLinkTypeSerializer : KSerializer2<RoomLinkType> {

    override val descriptor: SerialDescriptor = primitiveDescriptor("RoomLinkType",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: ValueDecoder): RoomLinkType {
        // A null mark yields null, which matches no entry's link, so null also ends up as
        // VoiceRoom.
        val link = if (decoder.decodeNotNullMark()) decoder.decodeString() else null

        // Unknown or missing links fall back to a voice room
        return RoomLinkType.entries.firstOrNull { link == it.link } ?: RoomLinkType.VoiceRoom
    }

    override fun serialize(encoder: Encoder, value: RoomLinkType) {
        encoder.encodeString(value.link)
    }
}
