/*
 * Converts OnlineStatus to and from a fixed int code, with OFFLINE as the catch-all in both
 * directions.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OnlineStatusSerializer : KSerializer<OnlineStatus> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OnlineStatus", PrimitiveKind.INT)

    /**
     * Code 1 gives ONLINE and 2 gives IN_ORDER; anything else, including 0, -1 or 5, gives
     * OFFLINE.
     */
    override fun deserialize(decoder: Decoder): OnlineStatus = when (decoder.decodeInt()) {
        1 -> {
            OnlineStatus.ONLINE
        }
        2 -> {
            OnlineStatus.IN_ORDER
        }
        else -> OnlineStatus.OFFLINE
    }

    override fun serialize(encoder: Encoder, value: OnlineStatus) {
        // Any status that is neither ONLINE nor IN_ORDER is written as 0, which decodes to
        // OFFLINE.
        when (value) {
            OnlineStatus.ONLINE -> 1
            OnlineStatus.IN_ORDER -> 2
            else -> 0
        }.let {
            encoder.encodeInt(it)
        }
    }
}
