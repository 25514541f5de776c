/*
 * Hourly ranking choices, each holding the integer value that HourlyRankingTypeAdapter serializes.
 */
package com.pk.data.serialize

enum class HourlyRankingType(val value: Int) {
    CURRENT_HOUR_RANKING(0),
    PREVIOUS_HOUR_RANKING(1)
}
