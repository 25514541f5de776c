/*
 * Order states paired with integer values from -4 to 3.
 */
package com.pk.data.serialize

enum class OrderStatus(val value: Int) {
    REFUNDED(-4),
    EXPIRED(-3),
    DECLINED(-2),
    CANCELLED(-1),
    ORDERED(0),
    CHARGED(1),
    PLAYER_CONFIRMED(2),
    COMPLETED(3)
}
