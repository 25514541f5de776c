/*
 * Converts GuildInvitationState to and from its text property for kotlinx.serialization, writing
 * the entry's text and reading it back by matching that text.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import unnamed.AppLogger
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object GuildInvitationStateSerializer : KSerializer<GuildInvitationState> {

    /**
     * Declared as a STRING primitive, so the state appears as a bare string in the encoded output.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "GuildInvitationState",
        kind = PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): GuildInvitationState {
        val name = decoder.decodeString()
        // Linear search over all entries; an unmatched string is logged through AppLogger.warn and
        // becomes Pending instead of failing the whole decode.
        return GuildInvitationState.entries.firstOrNull { it.text == name } ?: run {
            AppLogger.warn("received unknown invitation state: $name")
            GuildInvitationState.Pending
        }
    }

    override fun serialize(encoder: Encoder, value: GuildInvitationState) {
        encoder.encodeString(value.text)
    }
}
