package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.ImageSize
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

object RedEnvelopeStyleSerializer : KSerializer2<ImageSize> {
    override val descriptor: SerialDescriptor =
        ColorRenderer.PrimitiveSerialDescriptor("RedEnvelopeStyle", PrimitiveKind.STRING)

    /**
     * A null or unrecognised style string decodes as ImageSize.Small.
     */
    override fun deserialize(decoder: ValueDecoder): ImageSize {
        val isNotNull = decoder.decodeNotNullMark()
        val index = if (isNotNull) decoder.decodeString() else null


        // Matching is case-sensitive, so "Large" falls back to Small.
        return when (index) {
            "small" -> ImageSize.Small
            "large" -> ImageSize.Large
            else -> ImageSize.Small
        }
    }

    override fun serialize(encoder: Encoder, value: ImageSize) {
        // Only lowercase names are written, so round trips keep the value.
        val style = when (value) {
            ImageSize.Small -> "small"
            ImageSize.Large -> "large"
        }
        encoder.encodeString(style)
    }
}
