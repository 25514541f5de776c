/*
 * Moshi adapter for values marked @BadgeTypeAnnotation. It maps the integer codes 0, 1 and 2 to
 * Bronze, Silver and Gold and writes them back the same way.
 */
package com.pk.data.serialize

import unnamed.BadgeType
import timber.log.Timber
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BadgeTypeAdapter {
    @BadgeTypeAnnotation
    @FromJson
    fun fromJson(value: Int): BadgeType {
        return when (value) {
            0 -> BadgeType.Bronze
            1 -> BadgeType.Silver
            2 -> BadgeType.Gold
            else -> {
                // Unknown codes, such as 5, are logged and fall back to Bronze, which then writes
                // as 0.
                Timber.e("this case should not happen")
                BadgeType.Bronze
            }
        }
    }

    @ToJson
    fun toJson(
        @BadgeTypeAnnotation value: BadgeType,
    ): Int {
        return when (value) {
            BadgeType.Bronze -> 0
            BadgeType.Silver -> 1
            BadgeType.Gold -> 2
        }
    }
}
