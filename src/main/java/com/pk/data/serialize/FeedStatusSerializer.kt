/*
 * Encodes FeedStatus as its status code and decodes only 1 and 4 explicitly.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FeedStatusSerializer : KSerializer<FeedStatus> {
    override fun deserialize(decoder: Decoder): FeedStatus {
        return when (decoder.decodeInt()) {
            1 -> FeedStatus.Published
            4 -> FeedStatus.InReview
            else -> {
                FeedStatus.InReview
            }
        }
    }

    override fun serialize(encoder: Encoder, value: FeedStatus) {
        encoder.encodeInt(value.status)
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FeedStatus", PrimitiveKind.INT)
}
