/*
 * Maps NetworkRecommendGameStatus to and from a bare JSON int, for fields that name this
 * serializer with @Serializable(with = ...).
 */
package unnamed

import com.pk.data.serialize.NetworkRecommendGameStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes a NetworkRecommendGameStatus as its int value; an unknown value reads as the first entry.
 */
object NetworkRecommendGameStatusSerializer : KSerializer<NetworkRecommendGameStatus> {
    /**
     * The kind is primitive INT, so formats write the value as a bare number with no object around
     * it.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkRecommendGameStatus", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkRecommendGameStatus {
        val value = decoder.decodeInt()
        // Falls back to the first entry instead of failing, so an int the enum lacks still
        // decodes. Encoding that status again writes the first entry's value, not the int that was
        // read.
        return NetworkRecommendGameStatus.entries.firstOrNull { it.value == value } ?: NetworkRecommendGameStatus.entries.first()
    }

    override fun serialize(encoder: Encoder, value: NetworkRecommendGameStatus) {
        encoder.encodeInt(value.value)
    }
}
