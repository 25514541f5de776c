package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A CdnType as its id; an id no constant has reads as UNKNOWN. */
object CdnTypeSerializer : KSerializer<CdnType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CdnType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): CdnType {
        val id = decoder.decodeInt()
        return CdnType.entries.firstOrNull { it.id == id } ?: CdnType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: CdnType) = encoder.encodeInt(value.id)
}

/** A VTuberBackground as its value; an unknown value reads as null, as VTuberBackgroundTypeAdapter does. */
object VTuberBackgroundSerializer : KSerializer<VTuberBackground?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("VTuberBackground", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): VTuberBackground? {
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        val value = decoder.decodeInt()
        return VTuberBackground.entries.firstOrNull { it.value == value }
    }

    override fun serialize(encoder: Encoder, value: VTuberBackground?) {
        if (value == null) encoder.encodeNull() else encoder.encodeInt(value.value)
    }
}
