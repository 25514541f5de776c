/*
 * Maps OrderPlayerType to and from the fixed integer codes 0 to 3. The codes are listed explicitly
 * in both directions rather than taken from ordinals, so reordering the enum does not change them.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object OrderPlayerTypeSerializer : KSerializer<OrderPlayerType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OrderPlayerType", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): OrderPlayerType {
        val value = decoder.decodeInt()
        // Any code outside 0 to 3, such as 4 or -1, decodes as NORMAL.
        return when (value) {
            0 -> OrderPlayerType.NORMAL
            1 -> OrderPlayerType.FREE
            2 -> OrderPlayerType.DISPATCH
            3 -> OrderPlayerType.DISPATCH_FREE_TRIAL
            else -> OrderPlayerType.NORMAL
        }
    }

    override fun serialize(encoder: Encoder, value: OrderPlayerType) {
        // This when is exhaustive, so adding an enum constant fails to compile until the constant
        // gets a code here.
        val id = when (value) {
            OrderPlayerType.NORMAL -> 0
            OrderPlayerType.FREE -> 1
            OrderPlayerType.DISPATCH -> 2
            OrderPlayerType.DISPATCH_FREE_TRIAL -> 3
        }
        encoder.encodeInt(id)
    }
}
