package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A LiveState as its state number; null, or a number no constant has, reads as null. */
object LiveStateSerializer : KSerializer<LiveState?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LiveState", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): LiveState? {
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        val state = decoder.decodeInt()
        return LiveState.entries.firstOrNull { it.state == state }
    }

    override fun serialize(encoder: Encoder, value: LiveState?) {
        if (value == null) encoder.encodeNull() else encoder.encodeInt(value.state)
    }
}

/** A LiveRoomType as its tag; null, or a tag no constant has, reads as null. */
object LiveRoomTypeSerializer : KSerializer<LiveRoomType?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LiveRoomType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): LiveRoomType? {
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        val tag = decoder.decodeInt()
        return LiveRoomType.entries.firstOrNull { it.tag == tag }
    }

    override fun serialize(encoder: Encoder, value: LiveRoomType?) {
        if (value == null) encoder.encodeNull() else encoder.encodeInt(value.tag)
    }
}
