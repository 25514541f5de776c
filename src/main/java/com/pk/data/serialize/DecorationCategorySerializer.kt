package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.DecorationType

object DecorationCategorySerializer : KSerializer<DecorationType> {
    override fun deserialize(decoder: Decoder): DecorationType {
        val type = decoder.decodeInt()
        // Unknown category codes decode to UNDEFINE rather than throwing.
        return DecorationType.entries.firstOrNull {
            it.type == type
        } ?: DecorationType.UNDEFINE
    }

    override fun serialize(encoder: Encoder, value: DecorationType) {
        encoder.encodeInt(value.type)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DecorationCategory", PrimitiveKind.INT)
}
