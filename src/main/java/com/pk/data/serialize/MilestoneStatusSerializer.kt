/*
 * Maps MilestoneStatus to and from its int value for kotlinx.serialization, reading JSON null as
 * null.
 */
package com.pk.data.serialize

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes MilestoneStatus by its value as an int; an unknown value reads as null, as the Moshi
 * qualifier's field allows.
 */
object MilestoneStatusSerializer : KSerializer<MilestoneStatus?> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("MilestoneStatus", PrimitiveKind.INT)

    /**
     * decodeNotNullMark is experimental API, hence the opt-in.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): MilestoneStatus? {
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        val value = decoder.decodeInt()
        return MilestoneStatus.entries.firstOrNull { it.value == value }
    }

    /**
     * Null is written as -1 rather than JSON null; reading -1 back gives null unless some
     * constant's value is -1.
     */
    override fun serialize(encoder: Encoder, value: MilestoneStatus?) = encoder.encodeInt(value?.value ?: -1)
}
