/*
 * Stores RoomPrivilege in JSON as the integer 0, 1 or 2 for NORMAL, MANAGER and OWNER and reads it
 * back with the same table. The reader and writer must be changed together, or values would read
 * back as a different privilege.
 */
package com.pk.data.serialize

import unnamed.RoomPrivilege
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import unnamed.AppLogger
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object RoomPrivilegeSerializer : KSerializer<RoomPrivilege> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName = "RoomPrivilege",
        PrimitiveKind.INT
    )

    override fun deserialize(decoder: Decoder): RoomPrivilege {
        // A JSON null becomes a null index, which falls to the else branch below.
        val index = if (decoder.decodeNotNullMark()) decoder.decodeInt() else null

        return when (index) {
            0 -> RoomPrivilege.NORMAL
            1 -> RoomPrivilege.MANAGER
            2 -> RoomPrivilege.OWNER
            else -> {
                AppLogger.debug("unexpected live room privilege index $index")
                RoomPrivilege.NORMAL
            }
        }


    }

    override fun serialize(encoder: Encoder, value: RoomPrivilege) {
        // Exhaustive when, so adding a RoomPrivilege value will not compile until it gets an
        // index here.
        val index = when (value) {
            RoomPrivilege.NORMAL -> 0
            RoomPrivilege.MANAGER -> 1
            RoomPrivilege.OWNER -> 2
        }
        encoder.encodeInt(index)
    }
}
