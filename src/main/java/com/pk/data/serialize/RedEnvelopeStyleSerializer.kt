/*
 * Maps RedEnvelopeStyle to and from the lowercase strings "small" and "large". Decoding reads a
 * not-null mark first, so it accepts a null in the input, but encoding always writes a string.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import unnamed.RedEnvelopeStyle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object RedEnvelopeStyleSerializer : KSerializer<RedEnvelopeStyle> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("RedEnvelopeStyle", PrimitiveKind.STRING)

    /**
     * A null or unrecognised style string decodes as RedEnvelopeStyle.Small.
     */
    override fun deserialize(decoder: Decoder): RedEnvelopeStyle {
        val isNotNull = decoder.decodeNotNullMark()
        // index holds the style string, not a number; it is null only when the mark says null.
        val index = if (isNotNull) decoder.decodeString() else null


        // Matching is case-sensitive, so "Large" or "LARGE" falls through to the default.
        return when (index) {
            "small" -> RedEnvelopeStyle.Small
            "large" -> RedEnvelopeStyle.Large
            else -> RedEnvelopeStyle.Small
        }
    }

    override fun serialize(encoder: Encoder, value: RedEnvelopeStyle) {
        val style = when (value) {
            RedEnvelopeStyle.Small -> "small"
            RedEnvelopeStyle.Large -> "large"
        }
        encoder.encodeString(style)
    }
}
