/*
 * Serializes NetworkOnlineStatus as a bare integer and delegates decoding to
 * NetworkOnlineStatus.findByValue, so its OFFLINE fallback applies here.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object NetworkOnlineStatusSerializer : KSerializer<NetworkOnlineStatus> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "NetworkOnlineStatus",
        kind = PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): NetworkOnlineStatus {
        // Decoding 2 gives IN_ORDER; an unmatched number gives OFFLINE rather than failing, and
        // re-encodes as 0.
        return NetworkOnlineStatus.findByValue(decoder.decodeInt())
    }

    override fun serialize(encoder: Encoder, value: NetworkOnlineStatus) {
        encoder.encodeInt(value.value)
    }

}
