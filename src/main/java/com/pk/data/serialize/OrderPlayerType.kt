/*
 * Player kinds for an order; OrderPlayerTypeSerializer codes them as integers 0 to 3.
 */
package com.pk.data.serialize

enum class OrderPlayerType {
    NORMAL, FREE, DISPATCH, DISPATCH_FREE_TRIAL
}
