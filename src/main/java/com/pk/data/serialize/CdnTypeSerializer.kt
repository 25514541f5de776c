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

/**
 * An enum [T] as its int [code]; null, or a code no constant has, reads as null. The base of the
 * nullable enum-as-int serializers below and in LiveStateSerializer.kt.
 */
abstract class NullableIntCodeSerializer<T : Any>(
    name: String,
    private val entries: List<T>,
    private val code: (T) -> Int,
) : KSerializer<T?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): T? {
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        val value = decoder.decodeInt()
        return entries.firstOrNull { code(it) == value }
    }

    override fun serialize(encoder: Encoder, value: T?) {
        if (value == null) encoder.encodeNull() else encoder.encodeInt(code(value))
    }
}

/** A VTuberBackground as its value; an unknown value reads as null, as VTuberBackgroundTypeAdapter does. */
object VTuberBackgroundSerializer : NullableIntCodeSerializer<VTuberBackground>("VTuberBackground", VTuberBackground.entries, { it.value })
