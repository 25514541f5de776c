/*
 * Pairs each currency category with its integer code, 0 or 1.
 */
package com.pk.data.serialize

enum class CurrencyCategory(val value: Int) {
    STAR_SAND(0),
    BLUE_DIAMOND(1),
}
