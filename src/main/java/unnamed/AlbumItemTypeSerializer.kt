/*
 * Reads and writes AlbumItemType as a bare int through kotlinx.serialization. The type is
 * non-nullable, so decoding reads an int without a null check. The fallback maps every int to some
 * entry.
 */
package unnamed

import com.pk.data.serialize.AlbumItemType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes an AlbumItemType as its int value; an unknown value reads as the first entry.
 */
object AlbumItemTypeSerializer : KSerializer<AlbumItemType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AlbumItemType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): AlbumItemType {
        val value = decoder.decodeInt()
        // An unmatched int, such as one no entry declares, becomes the first-declared entry
        // instead of throwing. first() throws only if the enum had no entries.
        return AlbumItemType.entries.firstOrNull { it.value == value } ?: AlbumItemType.entries.first()
    }

    override fun serialize(encoder: Encoder, value: AlbumItemType) {
        encoder.encodeInt(value.value)
    }
}
