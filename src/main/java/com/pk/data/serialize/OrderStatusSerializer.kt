/*
 * Encodes OrderStatus as an integer and decodes it through toOrderStatus. Encoding uses its own
 * when table instead of value, so that table, value and toOrderStatus must all agree. Any unknown
 * integer decodes as ORDERED.
 */
package com.pk.data.serialize

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

object OrderStatusSerializer : KSerializer<OrderStatus> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OrderStatus", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): OrderStatus {
        return decoder.decodeInt().toOrderStatus()
    }

    override fun serialize(encoder: Encoder, value: OrderStatus) {
        // Each code here equals the constant's value; for example, COMPLETED gives 3 either way.
        val statusValue = when (value) {
            OrderStatus.REFUNDED -> -4
            OrderStatus.EXPIRED -> -3
            OrderStatus.DECLINED -> -2
            OrderStatus.CANCELLED -> -1
            OrderStatus.ORDERED -> 0
            OrderStatus.CHARGED -> 1
            OrderStatus.PLAYER_CONFIRMED -> 2
            OrderStatus.COMPLETED -> 3
        }
        encoder.encodeInt(statusValue)
    }
}
