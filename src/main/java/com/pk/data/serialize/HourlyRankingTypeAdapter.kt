/*
 * Moshi adapter for @HourlyRankingTypeAnnotation fields that converts HourlyRankingType to and
 * from its integer value.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object HourlyRankingTypeAdapter {
    @ToJson
    fun toJson(
        @HourlyRankingTypeAnnotation
        type: HourlyRankingType,
    ) = type.value

    /**
     * Uses first, so any value other than 0 or 1 throws NoSuchElementException.
     */
    @FromJson
    @HourlyRankingTypeAnnotation
    fun fromJson(value: Int) = HourlyRankingType.entries.first { it.value == value }
}
