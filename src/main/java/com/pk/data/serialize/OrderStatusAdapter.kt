/*
 * Moshi adapter translating OrderStatus to and from signed integer codes for @OrderStatusType
 * properties. Negative codes mark DECLINED, CANCELLED, EXPIRED and REFUNDED, and codes 0 through 3
 * run from ORDERED to COMPLETED.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object OrderStatusAdapter {

    @ToJson
    fun toJson(@OrderStatusType status: OrderStatus): Int {
        // The when has no else, so each new OrderStatus constant must get a code here, and
        // fromJson needs the matching case to read that code back.
        return when (status) {
            OrderStatus.DECLINED -> {
                -2
            }
            OrderStatus.CANCELLED -> {
                -1
            }
            OrderStatus.ORDERED -> {
                0
            }
            OrderStatus.CHARGED -> {
                1
            }
            OrderStatus.PLAYER_CONFIRMED -> {
                2
            }
            OrderStatus.COMPLETED -> {
                3
            }
            OrderStatus.EXPIRED -> {
                -3
            }
            OrderStatus.REFUNDED -> {
                -4
            }
        }
    }

    @FromJson
    @OrderStatusType
    fun fromJson(status: Int): OrderStatus {
        // Codes outside -4..3 decode as ORDERED, so 5 yields ORDERED.
        return when (status) {
            -2 -> OrderStatus.DECLINED
            -1 -> OrderStatus.CANCELLED
            0 -> OrderStatus.ORDERED
            1 -> OrderStatus.CHARGED
            2 -> OrderStatus.PLAYER_CONFIRMED
            3 -> OrderStatus.COMPLETED
            -3 -> OrderStatus.EXPIRED
            -4 -> OrderStatus.REFUNDED
            else -> OrderStatus.ORDERED
        }
    }
}
