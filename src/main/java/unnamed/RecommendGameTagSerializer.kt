/*
 * Maps NetworkRecommendGameTag to and from a bare int through the enum's value property, so
 * formats see a primitive rather than a structured class.
 */
package unnamed

import com.pk.data.serialize.NetworkRecommendGameTag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes a NetworkRecommendGameTag as its int value; an unknown value reads as the first entry.
 */
object RecommendGameTagSerializer : KSerializer<NetworkRecommendGameTag> {
    /**
     * The kind INT tells formats to expect one int; the name only labels the descriptor.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkRecommendGameTag", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkRecommendGameTag {
        val value = decoder.decodeInt()
        // A linear scan over entries, so if two entries share a value, the earlier one wins.
        return NetworkRecommendGameTag.entries.firstOrNull { it.value == value } ?: NetworkRecommendGameTag.entries.first()
    }

    override fun serialize(encoder: Encoder, value: NetworkRecommendGameTag) {
        // Writes only the value, never the entry's name.
        encoder.encodeInt(value.value)
    }
}
