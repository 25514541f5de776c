package com.pk.data.serialize

import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder
import unnamed.primitiveDescriptor

object VoiceRoomModeSerializer : KSerializer2<VoiceRoomMode> {
    override val descriptor: SerialDescriptor = primitiveDescriptor(name = "VoiceRoomMode",
        PrimitiveKind.INT
    )

    /**
     * Any id matching no entry, e.g. 7, becomes Unknown; the ids must stay unique for firstOrNull
     * to be unambiguous.
     */
    override fun deserialize(decoder: ValueDecoder): VoiceRoomMode {
        val id = decoder.decodeInt()
        val mode = VoiceRoomMode.entries.firstOrNull { id == it.id }

        if (mode == null) {
            return VoiceRoomMode.Unknown
        }

        return mode
    }

    override fun serialize(encoder: Encoder, value: VoiceRoomMode) {
        // Unknown is written back as -1.
        val id = value.id

        encoder.encodeInt(id)
    }
}
