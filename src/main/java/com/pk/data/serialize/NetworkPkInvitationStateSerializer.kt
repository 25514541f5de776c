/*
 * Maps NetworkPkInvitationState to and from its int value. Decoding searches the constants for a
 * matching value, and encoding writes the constant's value.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkPkInvitationStateSerializer : KSerializer<NetworkPkInvitationState> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkPkInvitationState", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkPkInvitationState {
        val value = decoder.decodeInt()
        // first throws when no constant matches, so an unknown number fails the whole decode
        // rather than giving a default.
        return NetworkPkInvitationState.entries.first { it.value == value }
    }

    override fun serialize(encoder: Encoder, value: NetworkPkInvitationState) {
        encoder.encodeInt(value.value)
    }
}
