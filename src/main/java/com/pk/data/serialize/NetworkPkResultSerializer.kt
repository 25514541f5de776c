/*
 * Maps NetworkPkResult to and from its int value. Decoding looks the number up among the
 * constants.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NetworkPkResultSerializer : KSerializer<NetworkPkResult> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("NetworkPkResult", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkPkResult {
        val value = decoder.decodeInt()
        // first throws on a number that no constant has, so such a number aborts decoding of the
        // enclosing object.
        return NetworkPkResult.entries.first { it.value == value }
    }

    override fun serialize(encoder: Encoder, value: NetworkPkResult) {
        encoder.encodeInt(value.value)
    }
}
