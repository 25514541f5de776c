/*
 * Maps FeedMediaType to and from a bare integer for kotlinx.serialization: serialize writes the
 * entry's value field, and deserialize searches the entries for it.
 */
package unnamed

import com.pk.data.serialize.FeedMediaType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes a FeedMediaType as its int value; an unknown value reads as the first entry.
 */
object FeedMediaTypeSerializer : KSerializer<FeedMediaType> {
    /**
     * The INT primitive kind makes formats such as JSON write a plain number, not an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FeedMediaType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): FeedMediaType {
        val value = decoder.decodeInt()
        // Scans entries in declaration order, so if two entries shared a value, the earlier one
        // would win.
        return FeedMediaType.entries.firstOrNull { it.value == value } ?: FeedMediaType.entries.first()
    }

    override fun serialize(encoder: Encoder, value: FeedMediaType) {
        encoder.encodeInt(value.value)
    }
}
