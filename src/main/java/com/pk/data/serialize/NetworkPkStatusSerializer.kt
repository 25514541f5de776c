/*
 * Maps NetworkPkStatus to and from its int value, with decoding searching the constants.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkPkStatusSerializer : KSerializer<NetworkPkStatus> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkPkStatus", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkPkStatus {
        val value = decoder.decodeInt()
        // An unmatched number makes first throw, failing the decode instead of yielding a fallback
        // status.
        return NetworkPkStatus.entries.first { it.value == value }
    }

    override fun serialize(encoder: Encoder, value: NetworkPkStatus) {
        encoder.encodeInt(value.value)
    }
}
