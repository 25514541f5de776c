/*
 * Maps DispatchStatus to integer codes from -2 to 1 for kotlinx.serialization, using explicit when
 * branches in both directions because the enum holds no code field.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DispatchStatusSerializer : KSerializer<DispatchStatus> {
    override fun deserialize(decoder: Decoder): DispatchStatus {
        // Codes outside -2 to 1, for example 3, decode as DISPATCHED, the same state as code 0.
        return when (decoder.decodeInt()) {
            -2 -> DispatchStatus.EXPIRED
            -1 -> DispatchStatus.CANCELLED
            0 -> DispatchStatus.DISPATCHED
            1 -> DispatchStatus.SELECTED
            else -> DispatchStatus.DISPATCHED
        }
    }

    override fun serialize(encoder: Encoder, value: DispatchStatus) {
        // Exhaustive over DispatchStatus, so a new constant will not compile until it gets a code
        // here; deserialize must then gain the reverse branch.
        val i = when (value) {
            DispatchStatus.EXPIRED -> -2
            DispatchStatus.CANCELLED -> -1
            DispatchStatus.DISPATCHED -> 0
            DispatchStatus.SELECTED -> 1
        }
        encoder.encodeInt(i)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DispatchStatus", PrimitiveKind.INT)
}
