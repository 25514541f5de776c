/*
 * Maps RedEnvelopeTarget, imported under the alias RedEnvelopTarget, to and from its integer
 * value. Decoding recognises only the values of All and Players. A null or any other integer is
 * logged as a warning and becomes Undefined.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import unnamed.AppLogger
import kotlinx.serialization.descriptors.PrimitiveKind
import unnamed.RedEnvelopeTarget as RedEnvelopTarget
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object RedEnvelopeTargetSerializer : KSerializer<RedEnvelopTarget> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("RedEnvelopeTarget", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): RedEnvelopTarget {
        val isNotNull = decoder.decodeNotNullMark()
        val index = if (isNotNull) decoder.decodeInt() else null

        return when (index) {
            RedEnvelopTarget.All.value -> RedEnvelopTarget.All
            RedEnvelopTarget.Players.value -> RedEnvelopTarget.Players
            else -> {
                // The message includes the raw index, which prints as "null" for a null input.
                AppLogger.warn("try to build RedEnvelopeTarget with undefined index $index")
                RedEnvelopTarget.Undefined
            }
        }
    }

    override fun serialize(encoder: Encoder, value: RedEnvelopTarget) {
        // No not-null mark is written, so encoding never produces null even though decoding
        // accepts one.
        encoder.encodeInt(value.value)
    }

}
