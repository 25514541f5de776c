/*
 * Gift categories with integer values; UNDEFINE at -1 is the serializer's fallback.
 */
package com.pk.data.serialize

/// Gift category definition.
enum class NetworkGiftCategory(val value: Int) {
    UNDEFINE(-1),
    SMALL(0),
    BIG(1),
    RANDOM(2),
    LEVEL(3),
    TOSS(4),
    CROWNED(5),
}
