/*
 * Moshi adapter mapping ReviewStatus to integer codes for @ReviewStatusType properties: 0 is
 * uncommented, 1 player commented, 2 user commented and 3 both commented.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ReviewStatusAdapter {
    @ToJson
    fun toJson(@ReviewStatusType status: ReviewStatus): Int {
        val typeIndex = when (status) {
            ReviewStatus.UNCOMMENTED -> 0
            ReviewStatus.PLAYER_COMMENTED -> 1
            ReviewStatus.USER_COMMENTED -> 2
            ReviewStatus.BOTH_COMMENTED -> 3
        }
        return typeIndex
    }

    @FromJson
    @ReviewStatusType
    fun fromJson(status: Int): ReviewStatus {
        // Codes outside 0..3 decode as UNCOMMENTED, so an unexpected value reads as no comments at
        // all.
        val reviewStatus = when (status) {
            0 -> ReviewStatus.UNCOMMENTED
            1 -> ReviewStatus.PLAYER_COMMENTED
            2 -> ReviewStatus.USER_COMMENTED
            3 -> ReviewStatus.BOTH_COMMENTED
            else -> ReviewStatus.UNCOMMENTED
        }
        return reviewStatus
    }
}
