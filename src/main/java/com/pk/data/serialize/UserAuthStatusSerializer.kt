/*
 * Converts UserAuthStatus to and from int codes -1 to 2, with NO_DATA taking both -1 and unknown
 * codes.
 */
package com.pk.data.serialize

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UserAuthStatusSerializer : KSerializer<UserAuthStatus> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("UserAuthStatus", PrimitiveKind.INT)

    /**
     * An out-of-range code such as 5 becomes NO_DATA and is later written back as -1, so the
     * original number is lost.
     */
    override fun deserialize(decoder: Decoder): UserAuthStatus = when (decoder.decodeInt()) {
        -1 -> UserAuthStatus.NO_DATA
        0 -> UserAuthStatus.REVIEWING
        1 -> UserAuthStatus.VERIFIED
        2 -> UserAuthStatus.REJECTED
        else -> UserAuthStatus.NO_DATA
    }

    /**
     * The when has no else, so a new enum entry stops compilation here until it is given a code.
     */
    override fun serialize(encoder: Encoder, value: UserAuthStatus) {
        (when (value) {
            UserAuthStatus.NO_DATA -> -1
            UserAuthStatus.REVIEWING -> 0
            UserAuthStatus.VERIFIED -> 1
            UserAuthStatus.REJECTED -> 2
        }).let { encoder.encodeInt(it) }
    }
}
