/*
 * Moshi adapter that converts a nullable integer rank to BadgeOverallRank and back for values
 * marked @BadgeOverallRankType. The two methods mirror each other, so null and the codes 0 to 3
 * survive a round trip.
 */
package com.pk.data.serialize

import unnamed.BadgeOverallRank
import timber.log.Timber
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class BadgeOverallRankAdapter {
    @BadgeOverallRankType
    @FromJson
    fun fromJson(value: Int?): BadgeOverallRank {
        return when (value) {
            null -> BadgeOverallRank.Unlisted
            0 -> BadgeOverallRank.Bronze
            1 -> BadgeOverallRank.Silver
            2 -> BadgeOverallRank.Gold
            3 -> BadgeOverallRank.Platinum
            else -> {
                // Numbers outside 0 to 3, such as 7, are logged and read as Unlisted. Unlisted
                // then writes back as null, not as the original number.
                Timber.e("this case should not happen")
                BadgeOverallRank.Unlisted
            }
        }
    }

    @ToJson
    fun toJson(
        @BadgeOverallRankType value: BadgeOverallRank,
    ): Int? {
        return when (value) {
            BadgeOverallRank.Unlisted -> null
            BadgeOverallRank.Bronze -> 0
            BadgeOverallRank.Silver -> 1
            BadgeOverallRank.Gold -> 2
            BadgeOverallRank.Platinum -> 3
        }
    }
}
