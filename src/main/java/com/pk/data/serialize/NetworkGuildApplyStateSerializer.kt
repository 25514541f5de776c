/*
 * Writes NetworkGuildApplyState as its integer id and reads it back by matching id, for use with
 * kotlinx.serialization.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object NetworkGuildApplyStateSerializer : KSerializer<NetworkGuildApplyState> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "NetworkGuildApplyState",
        kind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): NetworkGuildApplyState {
        val value = decoder.decodeInt()
        // Any id outside 0 to 4, for example 5, decodes to NOT_APPLY_ANY_GUILD (id 2), so callers
        // cannot tell an unknown state from a real 2.
        return NetworkGuildApplyState.entries.firstOrNull { it.id == value } ?: NetworkGuildApplyState.NOT_APPLY_ANY_GUILD
    }

    override fun serialize(encoder: Encoder, value: NetworkGuildApplyState) {
        encoder.encodeInt(value.id)
    }

}
