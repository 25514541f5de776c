package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

/**
 * Matches strings exactly, so case or spacing changes in the source make the entry fall back.
 */
object NotificationContentTypeSerializer : KSerializer2<NotificationContentType> {

    override val descriptor: SerialDescriptor = ColorRenderer.createDescriptor(
        serialName = "NotificationContentType",
        primitiveKind = PrimitiveKind.STRING
    )

    override fun deserialize(decoder: ValueDecoder): NotificationContentType {
        val contentType = decoder.decodeString()
        // Unknown strings decode as Main rather than throwing.
        return NotificationContentType.entries.firstOrNull { it.contentType == contentType } ?: NotificationContentType.Main
    }

    override fun serialize(encoder: Encoder, value: NotificationContentType) {
        encoder.encodeString(value.contentType)
    }

}
