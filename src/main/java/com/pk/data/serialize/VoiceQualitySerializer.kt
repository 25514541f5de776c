/*
 * Stores VoiceQuality in JSON as an integer: 1 for SPEECH, 2 for MUSIC and 0 for DEFAULT.
 */
package com.pk.data.serialize

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object VoiceQualitySerializer : KSerializer<VoiceQuality> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName = "VoiceQuality",
        PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): VoiceQuality {
        // The value is read as a plain int; any integer other than 1 or 2, for example 0 or 7,
        // becomes DEFAULT.
        val id = decoder.decodeInt()
        return when (id) {
            1 -> VoiceQuality.SPEECH
            2 -> VoiceQuality.MUSIC
            else -> VoiceQuality.DEFAULT
        }
    }

    override fun serialize(encoder: Encoder, value: VoiceQuality) {
        // The else arm covers DEFAULT and would also write any value added later as 0 with no
        // compile error, unlike the exhaustive RoomPrivilege writer.
        val id = when (value) {
            VoiceQuality.SPEECH -> 1
            VoiceQuality.MUSIC -> 2
            else -> 0
        }
        encoder.encodeInt(id)
    }
}
