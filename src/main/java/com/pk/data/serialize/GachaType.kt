/*
 * Pairs each gacha egg tier with an integer id from 1 to 4.
 */
package com.pk.data.serialize

enum class GachaType(val id: Int) {
    LowPriceEgg(1),
    MediumPriceEgg(2),
    HighPriceEgg(3),
    SpecialEgg(4),
}
