/*
 * Holds the integer-to-OrderStatus lookup used by OrderStatusSerializer, exposed to Java under the
 * class name OrderStatusSerializerKt.
 */
@file:JvmName("OrderStatusSerializerKt")

package com.pk.data.serialize

const val UNKNOWN_ORDER_STATUS = -100

fun Int.toOrderStatus(): OrderStatus {
    // Unmatched integers, including UNKNOWN_ORDER_STATUS (-100), map to ORDERED.
    return when (this) {
        -4 -> OrderStatus.REFUNDED
        -3 -> OrderStatus.EXPIRED
        -2 -> OrderStatus.DECLINED
        -1 -> OrderStatus.CANCELLED
        0 -> OrderStatus.ORDERED
        1 -> OrderStatus.CHARGED
        2 -> OrderStatus.PLAYER_CONFIRMED
        3 -> OrderStatus.COMPLETED
        else -> OrderStatus.ORDERED
    }
}
