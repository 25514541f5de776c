package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

/**
 * Encodes online status as its int value and decodes through findByValue, so unknown values become
 * OFFLINE without an error.
 */
object NetworkOnlineStatusSerializer : KSerializer2<NetworkOnlineStatus> {

    override val descriptor: SerialDescriptor = ColorRenderer.createDescriptor(
        serialName = "NetworkOnlineStatus",
        primitiveKind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: ValueDecoder): NetworkOnlineStatus {
        val value = decoder.decodeInt()
        return NetworkOnlineStatus.findByValue(value)
    }

    override fun serialize(encoder: Encoder, value: NetworkOnlineStatus) {
        encoder.encodeInt(value.value)
    }

}
