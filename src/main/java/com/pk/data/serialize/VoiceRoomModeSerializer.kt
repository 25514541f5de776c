/*
 * Stores VoiceRoomMode in JSON as its id and reads any id with no matching mode as Unknown.
 */
package com.pk.data.serialize

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object VoiceRoomModeSerializer : KSerializer<VoiceRoomMode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName = "VoiceRoomMode",
        PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): VoiceRoomMode {
        val id = decoder.decodeInt()
        // For example, id 3 finds PartyMode, id 9 finds none and returns Unknown, and -1 finds
        // Unknown by its own id.
        val mode = VoiceRoomMode.entries.firstOrNull { id == it.id }

        if (mode == null) {
            return VoiceRoomMode.Unknown
        }

        return mode
    }

    override fun serialize(encoder: Encoder, value: VoiceRoomMode) {
        // Unknown is written as -1, which reads back as Unknown.
        encoder.encodeInt(value.id)
    }
}
