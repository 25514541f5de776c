/*
 * Gacha battle end states; values start at 1, so 0 matches no entry.
 */
package com.pk.data.serialize

enum class NetworkGachaBattleStatus(val value: Int) {
    FINISHED(1),
    CANCELLED(2)
}
