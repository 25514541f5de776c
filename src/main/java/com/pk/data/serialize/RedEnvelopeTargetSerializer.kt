package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.Logger5
import unnamed.PrimitiveKind
import unnamed.RedEnvelopTarget
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

object RedEnvelopeTargetSerializer : KSerializer2<RedEnvelopTarget> {
    override val descriptor: SerialDescriptor =
        ColorRenderer.PrimitiveSerialDescriptor("RedEnvelopeTarget", PrimitiveKind.INT)

    /**
     * Null and unknown ints are logged and mapped to Undefined instead of throwing.
     */
    override fun deserialize(decoder: ValueDecoder): RedEnvelopTarget {
        val isNotNull = decoder.decodeNotNullMark()
        val index = if (isNotNull) decoder.decodeInt() else null

        return when (index) {
            RedEnvelopTarget.All.value -> RedEnvelopTarget.All
            RedEnvelopTarget.Players.value -> RedEnvelopTarget.Players
            else -> {
                Logger5.logger.logWarning("try to build RedEnvelopeTarget with undefined index $index")
                RedEnvelopTarget.Undefined
            }
        }
    }

    override fun serialize(encoder: Encoder, value: RedEnvelopTarget) {
        // Undefined is written with its own value, which decoding maps back to Undefined only if
        // that value is neither All's nor Players'.
        encoder.encodeInt(value.value)
    }

}
