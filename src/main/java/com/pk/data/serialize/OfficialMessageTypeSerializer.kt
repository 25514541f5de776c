package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

object OfficialMessageTypeSerializer : KSerializer2<OfficialMessageType> {
    override val descriptor: SerialDescriptor =
        ColorRenderer.PrimitiveSerialDescriptor("OfficialMessageType", PrimitiveKind.INT)

    /**
     * Ids with no matching constant decode as NOT_OFFICIAL rather than failing.
     */
    override fun deserialize(decoder: ValueDecoder): OfficialMessageType {
        // There is no null mark here, so a null on the wire is not handled by this serializer.
        val index = decoder.decodeInt()

        return OfficialMessageType
            .entries.find { it.id == index }
            ?: OfficialMessageType.NOT_OFFICIAL
    }

    override fun serialize(encoder: Encoder, value: OfficialMessageType) {
        encoder.encodeInt(value.id)
    }
}
