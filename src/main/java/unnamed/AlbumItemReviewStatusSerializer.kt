/*
 * Converts AlbumItemReviewStatus to and from a nullable int for kotlinx.serialization. Decoding
 * checks the not-null mark before reading a number, then looks for an entry with that value.
 * Encoding writes a null token or the entry's value.
 */
package unnamed

import com.pk.data.serialize.AlbumItemReviewStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes an AlbumItemReviewStatus as its int value; a null or unknown value reads as null, as
 * the Moshi adapter does.
 */
object AlbumItemReviewStatusSerializer : KSerializer<AlbumItemReviewStatus?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AlbumItemReviewStatus", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): AlbumItemReviewStatus? {
        // The not-null mark has to be read before decodeInt. For a null token, decodeNull consumes
        // it and leaves value null.
        val value = if (decoder.decodeNotNullMark()) decoder.decodeInt() else decoder.decodeNull()
        // The null check makes a null token match no entry, so find returns null.
        return AlbumItemReviewStatus.entries.find { value != null && it.value == value }
    }

    override fun serialize(encoder: Encoder, value: AlbumItemReviewStatus?) {
        if (value == null) encoder.encodeNull() else encoder.encodeInt(value.value)
    }
}
