/*
 * Maps BadgeType to an integer for kotlinx.serialization, with serialize and deserialize using the
 * same three codes so each badge survives a round trip.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.AppLogger
import unnamed.BadgeType

/**
 * Encodes BadgeType as 0 to 2, and decode falls back to Bronze for unknown codes.
 */
object BadgeTypeSerializer : KSerializer<BadgeType> {
    override fun deserialize(decoder: Decoder): BadgeType {
        return when (decoder.decodeInt()) {
            0 -> BadgeType.Bronze
            1 -> BadgeType.Silver
            2 -> BadgeType.Gold
            else -> {
                // An out-of-range code such as 5 is logged and read as Bronze, so a later
                // serialize writes 0 rather than the received code.
                AppLogger.debug("this case should not happen")
                BadgeType.Bronze
            }
        }
    }

    override fun serialize(encoder: Encoder, value: BadgeType) {
        // The when is exhaustive over BadgeType, so a new constant will not compile until it gets
        // a code here; deserialize needs its matching branch added by hand.
        val i = when (value) {
            BadgeType.Bronze -> 0
            BadgeType.Silver -> 1
            BadgeType.Gold -> 2
        }
        encoder.encodeInt(i)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("BadgeType", PrimitiveKind.INT)
}
