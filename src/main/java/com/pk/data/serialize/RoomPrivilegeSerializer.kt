package com.pk.data.serialize

import unnamed.BannerPlacement
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.Logger5
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder
import unnamed.primitiveDescriptor

object RoomPrivilegeSerializer : KSerializer2<BannerPlacement> {
    override val descriptor: SerialDescriptor = primitiveDescriptor(name = "RoomPrivilege",
        PrimitiveKind.INT
    )

    override fun deserialize(decoder: ValueDecoder): BannerPlacement {
        val index = if (decoder.decodeNotNullMark()) decoder.decodeInt() else null

        // Wire indices 0, 1 and 2 must stay in step with the table in serialize.
        return when (index) {
            0 -> BannerPlacement.NORMAL
            1 -> BannerPlacement.MANAGER
            2 -> BannerPlacement.OWNER
            else -> {
                Logger5.log("unexpected live room privilege index $index")
                BannerPlacement.NORMAL
            }
        }


    }

    override fun serialize(encoder: Encoder, value: BannerPlacement) {
        // Exhaustive when, so adding a BannerPlacement value will not compile until it gets an
        // index here.
        val index = when (value) {
            BannerPlacement.NORMAL -> 0
            BannerPlacement.MANAGER -> 1
            BannerPlacement.OWNER -> 2
        }
        encoder.encodeInt(index)
    }
}
