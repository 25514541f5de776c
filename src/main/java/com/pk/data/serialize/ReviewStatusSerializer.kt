package com.pk.data.serialize

import unnamed.ColorRenderer
import unnamed.Encoder
import unnamed.KSerializer2
import unnamed.PrimitiveKind
import unnamed.SerialDescriptor
import unnamed.ValueDecoder

object ReviewStatusSerializer : KSerializer2<ReviewStatus> {
    override val descriptor: SerialDescriptor =
        ColorRenderer.PrimitiveSerialDescriptor("ReviewStatus", PrimitiveKind.INT)

    override fun deserialize(decoder: ValueDecoder): ReviewStatus {
        val index = decoder.decodeInt()
        // Unknown ints decode as UNCOMMENTED.
        return when (index) {
            0 -> ReviewStatus.UNCOMMENTED
            1 -> ReviewStatus.PLAYER_COMMENTED
            2 -> ReviewStatus.USER_COMMENTED
            3 -> ReviewStatus.BOTH_COMMENTED
            else -> ReviewStatus.UNCOMMENTED
        }
    }

    override fun serialize(encoder: Encoder, value: ReviewStatus) {
        // Keep this mapping in step with deserialize. Adding a constant needs a branch both here
        // and there.
        val idx = when (value) {
            ReviewStatus.UNCOMMENTED -> 0
            ReviewStatus.PLAYER_COMMENTED -> 1
            ReviewStatus.USER_COMMENTED -> 2
            ReviewStatus.BOTH_COMMENTED -> 3
        }
        encoder.encodeInt(idx)
    }
}
