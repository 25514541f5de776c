/*
 * Pairs each decoration source with an integer code; 7 has no entry.
 */
package com.pk.data.serialize

enum class DecorationSourceCategory(val type: Int) {
    FROM_CAMPAIGN(0),
    FROM_PURCHASE(1),
    FROM_TASK(2),
    FROM_LEVEL_UP(3),
    FROM_NOBLE(4),
    FROM_GUILD(5),
    FROM_FREE(6),
    FROM_CABIN(8)
}
