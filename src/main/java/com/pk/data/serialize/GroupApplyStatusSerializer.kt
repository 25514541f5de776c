/*
 * Maps GroupApplyStatus to codes 0 for REVIEWING, 1 for JOINED and 2 for REJECTED, with explicit
 * branches in each direction because the enum holds no code field.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GroupApplyStatusSerializer : KSerializer<GroupApplyStatus> {
    override fun deserialize(decoder: Decoder): GroupApplyStatus {
        return when (decoder.decodeInt()) {
            1 -> GroupApplyStatus.JOINED
            2 -> GroupApplyStatus.REJECTED
            else -> {
                GroupApplyStatus.REVIEWING
            }
        }
    }

    override fun serialize(encoder: Encoder, value: GroupApplyStatus) {
        val i = when (value) {
            GroupApplyStatus.REVIEWING -> 0
            GroupApplyStatus.JOINED -> 1
            GroupApplyStatus.REJECTED -> 2
        }
        encoder.encodeInt(i)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("GroupApplyStatus", PrimitiveKind.INT)
}
