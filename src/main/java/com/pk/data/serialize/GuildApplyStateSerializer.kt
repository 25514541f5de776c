/*
 * Writes each GuildApplyState as its integer id and reads it back by matching that id against the
 * entries in declaration order.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GuildApplyStateSerializer : KSerializer<GuildApplyState> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("GuildApplyState", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): GuildApplyState {
        val id = decoder.decodeInt()
        // Unmatched ids, e.g. 7 with no entry using it, fall back to NOT_APPLY_ANY_GUILD rather
        // than failing decoding.
        return GuildApplyState.entries.firstOrNull { it.id == id } ?: GuildApplyState.NOT_APPLY_ANY_GUILD
    }

    /**
     * Reading back what was written gives the same state only while ids stay unique.
     */
    override fun serialize(encoder: Encoder, value: GuildApplyState) = encoder.encodeInt(value.id)
}
