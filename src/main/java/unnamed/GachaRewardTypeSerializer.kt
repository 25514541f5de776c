/*
 * Lets kotlinx.serialization read and write GachaRewardType as a bare number rather than by its
 * name.
 */
package unnamed

import com.pk.data.serialize.GachaRewardType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes a GachaRewardType as its int type; an unknown value reads as the first entry.
 */
object GachaRewardTypeSerializer : KSerializer<GachaRewardType> {
    /**
     * An INT primitive descriptor tells formats to expect a plain number.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("GachaRewardType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): GachaRewardType {
        val value = decoder.decodeInt()
        // The entries are scanned in order, so the first entry with that type wins, and a number
        // that no entry has falls back to the first entry instead of throwing.
        return GachaRewardType.entries.firstOrNull { it.type == value } ?: GachaRewardType.entries.first()
    }

    override fun serialize(encoder: Encoder, value: GachaRewardType) {
        encoder.encodeInt(value.type)
    }
}
