/*
 * Skin currency categories, each with an integer value, with NONE holding 0.
 */
package com.pk.data.serialize

enum class SkinCurrencyCategory(val value: Int) {
    NONE(0),
    STAR_SAND(1),
    BLUE_DIAMOND(2)
}
