/*
 * Converts BadgeOverallRank to and from an integer code for kotlinx.serialization, mapping Bronze
 * through Platinum to 0 to 3 and Unlisted to null. deserialize and serialize mirror each other, so
 * any ranked badge written by serialize reads back as the same rank.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.BadgeOverallRank
import unnamed.AppLogger

object BadgeOverallRankSerializer : KSerializer<BadgeOverallRank> {
    override fun deserialize(decoder: Decoder): BadgeOverallRank {
        // A null marker is checked before reading any integer; a null value decodes to Unlisted,
        // matching how serialize writes Unlisted as null.
        return if (decoder.decodeNotNullMark()) {
            when (decoder.decodeInt()) {
                0 -> BadgeOverallRank.Bronze
                1 -> BadgeOverallRank.Silver
                2 -> BadgeOverallRank.Gold
                3 -> BadgeOverallRank.Platinum
                else -> {
                    // Any other code, such as 7, is logged and read as Unlisted instead of failing
                    // the whole decode.
                    AppLogger.debug("this case should not happen")
                    BadgeOverallRank.Unlisted
                }
            }
        } else {
            BadgeOverallRank.Unlisted
        }
    }

    override fun serialize(encoder: Encoder, value: BadgeOverallRank) {
        val i: Int? = when (value) {
            BadgeOverallRank.Bronze -> 0
            BadgeOverallRank.Silver -> 1
            BadgeOverallRank.Gold -> 2
            BadgeOverallRank.Platinum -> 3
            BadgeOverallRank.Unlisted -> null
        }
        if (i == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeInt(i)
        }
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("BadgeOverallRank", PrimitiveKind.INT)
}
