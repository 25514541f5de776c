package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.Logger
import unnamed.MedalKind

/**
 * Encodes MedalKind as 0 to 2, and decode falls back to Bronze for unknown codes.
 */
object BadgeTypeSerializer : KSerializer<MedalKind> {
    override fun deserialize(decoder: Decoder): MedalKind {
        return when (decoder.decodeInt()) {
            0 -> MedalKind.Bronze
            1 -> MedalKind.Silver
            2 -> MedalKind.Gold
            else -> {
                Logger.instance.d("this case should not happen")
                MedalKind.Bronze
            }
        }
    }

    override fun serialize(encoder: Encoder, value: MedalKind) {
        val i = when (value) {
            MedalKind.Bronze -> 0
            MedalKind.Silver -> 1
            MedalKind.Gold -> 2
        }
        encoder.encodeInt(i)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("BadgeType", PrimitiveKind.INT)
}
