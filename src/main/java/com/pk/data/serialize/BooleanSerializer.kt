/*
 * Represents a Boolean on the wire as the integer 1 for true and 0 for false.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BooleanSerializer: KSerializer<Boolean> {
    override fun deserialize(decoder: Decoder): Boolean {
        // Only exactly 1 reads as true; 0, 2, -1 and every other integer read as false.
        return decoder.decodeInt() == 1
    }

    override fun serialize(encoder: Encoder, value: Boolean) {
        encoder.encodeInt(if(value) 1 else 0)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PlayoneBoolean", PrimitiveKind.INT)
}
