/*
 * Gives AlbumLevel a kotlinx.serialization int form. Decoding reads an int and scans the entries
 * for that value. Encoding writes the entry's value back out.
 */
package unnamed

import com.pk.data.serialize.AlbumLevel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes an AlbumLevel as its int value; an unknown value reads as the first entry.
 */
object AlbumLevelSerializer : KSerializer<AlbumLevel> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AlbumLevel", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): AlbumLevel {
        val value = decoder.decodeInt()
        // If no entry carries the int, the first-declared entry is returned. A level read this way
        // cannot be told apart from a real first entry.
        return AlbumLevel.entries.firstOrNull { it.value == value } ?: AlbumLevel.entries.first()
    }

    override fun serialize(encoder: Encoder, value: AlbumLevel) {
        encoder.encodeInt(value.value)
    }
}
