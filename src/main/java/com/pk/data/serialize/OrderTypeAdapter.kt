/*
 * Moshi adapter mapping OrderPlayerType to and from integer codes for @OrderType properties:
 * NORMAL is 0, FREE 1, DISPATCH 2 and DISPATCH_FREE_TRIAL 3.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OrderTypeAdapter {
    @ToJson
    fun toJson(@OrderType type: OrderPlayerType): Int {
        val orderTypeIndex = when (type) {
            OrderPlayerType.FREE -> 1
            OrderPlayerType.NORMAL -> 0
            OrderPlayerType.DISPATCH -> 2
            OrderPlayerType.DISPATCH_FREE_TRIAL -> 3
        }
        return orderTypeIndex
    }

    @FromJson
    @OrderType
    fun fromJson(type: Int): OrderPlayerType {
        // Codes outside 0..3 decode as NORMAL, the same constant that 0 maps to.
        val orderPlayerType = when (type) {
            1 -> OrderPlayerType.FREE
            0 -> OrderPlayerType.NORMAL
            2 -> OrderPlayerType.DISPATCH
            3 -> OrderPlayerType.DISPATCH_FREE_TRIAL
            else -> OrderPlayerType.NORMAL
        }
        return orderPlayerType
    }
}
