/*
 * Maps ReviewStatus to the integers 0 to 3 through explicit tables in both directions. The codes
 * match declaration order but are not taken from the ordinal.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object ReviewStatusSerializer : KSerializer<ReviewStatus> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ReviewStatus", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): ReviewStatus {
        val index = decoder.decodeInt()
        // Any code outside 0 to 3, such as 4 or -1, decodes as UNCOMMENTED.
        return when (index) {
            0 -> ReviewStatus.UNCOMMENTED
            1 -> ReviewStatus.PLAYER_COMMENTED
            2 -> ReviewStatus.USER_COMMENTED
            3 -> ReviewStatus.BOTH_COMMENTED
            else -> ReviewStatus.UNCOMMENTED
        }
    }

    override fun serialize(encoder: Encoder, value: ReviewStatus) {
        // This when is exhaustive, so a new constant fails to compile until it gets a code here
        // and a matching case in deserialize.
        val idx = when (value) {
            ReviewStatus.UNCOMMENTED -> 0
            ReviewStatus.PLAYER_COMMENTED -> 1
            ReviewStatus.USER_COMMENTED -> 2
            ReviewStatus.BOTH_COMMENTED -> 3
        }
        encoder.encodeInt(idx)
    }
}
