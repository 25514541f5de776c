package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.Logger5
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

/**
 * Maps GuildInvitationState to and from its text field, so the wire form is that string and not
 * the enum name.
 */
object GuildInvitationStateSerializer : KSerializer2<GuildInvitationState> {

    override val descriptor: SerialDescriptor = ColorRenderer.createDescriptor(
        serialName = "GuildInvitationState",
        primitiveKind = PrimitiveKind.STRING
    )

    override fun deserialize(decoder: ValueDecoder): GuildInvitationState {
        val name = decoder.decodeString()
        // An unknown string is logged and read as Pending rather than failing, so new states from
        // the source still decode.
        return GuildInvitationState.entries.firstOrNull { it.text == name } ?: run {
            Logger5.warn("received unknown invitation state: $name")
            GuildInvitationState.Pending
        }
    }

    override fun serialize(encoder: Encoder, value: GuildInvitationState) {
        encoder.encodeString(value.text)
    }
}
