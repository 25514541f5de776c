/*
 * Converts NotificationContentType to and from its contentType string for kotlinx.serialization,
 * encoded as a bare STRING primitive.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object NotificationContentTypeSerializer : KSerializer<NotificationContentType> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "NotificationContentType",
        kind = PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): NotificationContentType {
        val contentType = decoder.decodeString()
        // Finds the first entry whose contentType equals the decoded string; an unknown value like
        // "gift" becomes Main, and re-encoding it writes "main".
        return NotificationContentType.entries.firstOrNull { it.contentType == contentType } ?: NotificationContentType.Main
    }

    override fun serialize(encoder: Encoder, value: NotificationContentType) {
        encoder.encodeString(value.contentType)
    }

}
