/*
 * Guardian seat tiers Gold, Silver and Bronze with values 0 to 2.
 */
package com.pk.data.serialize

enum class NetworkGuardianSeatType(val value: Int) {
    Gold(0),
    Silver(1),
    Bronze(2)
}
