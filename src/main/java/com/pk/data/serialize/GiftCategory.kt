/*
 * Gift categories, each holding the integer id that GiftTypeAdapter reads and writes.
 */
package com.pk.data.serialize

enum class GiftCategory(val id: Int) {
    UNDEFINE(-1),
    SMALL(0),
    BIG(1),
    RANDOM(2),
    LEVEL(3),
    TOSS(4),
}
