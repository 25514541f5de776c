/*
 * Pairs each gacha reward kind with an integer code, 1 or 2.
 */
package com.pk.data.serialize

enum class GachaRewardType(val type: Int) {
    Gift(1),
    Decoration(2)
}
