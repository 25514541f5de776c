/*
 * Reads and writes NetworkGuardianSeatType as a bare integer through its value property.
 */
package unnamed

import com.pk.data.serialize.NetworkGuardianSeatType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes a NetworkGuardianSeatType as its int value; an unknown value reads as the first entry.
 */
object NetworkGuardianSeatTypeSerializer : KSerializer<NetworkGuardianSeatType> {
    /**
     * The descriptor is a primitive INT, so the type appears in JSON as a number, not as an object
     * or a name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetworkGuardianSeatType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): NetworkGuardianSeatType {
        val value = decoder.decodeInt()
        // The lookup scans entries in order, so if two entries shared a value, the earlier one
        // would win.
        return NetworkGuardianSeatType.entries.firstOrNull { it.value == value } ?: NetworkGuardianSeatType.entries.first()
    }

    override fun serialize(encoder: Encoder, value: NetworkGuardianSeatType) {
        encoder.encodeInt(value.value)
    }
}
