package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

/**
 * Encodes the apply state as its id; ordinals and names never reach the wire.
 */
object NetworkGuildApplyStateSerializer : KSerializer2<NetworkGuildApplyState> {

    override val descriptor: SerialDescriptor = ColorRenderer.createDescriptor(
        serialName = "NetworkGuildApplyState",
        primitiveKind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: ValueDecoder): NetworkGuildApplyState {
        val value = decoder.decodeInt()
        // An unknown id reads as NOT_APPLY_ANY_GUILD, so the user is treated as applying to no
        // guild.
        return NetworkGuildApplyState.entries.firstOrNull { it.id == value } ?: NetworkGuildApplyState.NOT_APPLY_ANY_GUILD
    }

    override fun serialize(encoder: Encoder, value: NetworkGuildApplyState) {
        encoder.encodeInt(value.id)
    }

}
