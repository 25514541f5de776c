package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.ResourceFormat
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

object ResourceFormatSerializer : KSerializer2<ResourceFormat> {
    override val descriptor: SerialDescriptor =
        ColorRenderer.PrimitiveSerialDescriptor("ResourceFormat", PrimitiveKind.INT)

    override fun deserialize(decoder: ValueDecoder): ResourceFormat {
        val format = decoder.decodeInt()
        // first throws NoSuchElementException on an unknown format int, failing decoding of the
        // enclosing object.
        return ResourceFormat.entries.first { it.value == format }
    }

    override fun serialize(encoder: Encoder, value: ResourceFormat) {
        encoder.encodeInt(value.value)
    }
}
