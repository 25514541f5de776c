/*
 * Moshi adapter for @GroupApplyStatusType fields that maps GroupApplyStatus to integer codes:
 * JOINED is 1, REJECTED is 2, and any other status is 0.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class GroupApplyStatusAdapter {
    @ToJson
    fun toJson(@GroupApplyStatusType status: GroupApplyStatus): Int {
        return when (status) {
            GroupApplyStatus.JOINED -> 1
            GroupApplyStatus.REJECTED -> 2
            else -> 0
        }
    }

    @FromJson
    @GroupApplyStatusType
    fun fromJson(status: Int): GroupApplyStatus {
        // Every code except 1 and 2, including 0 and negatives, reads as REVIEWING.
        return when (status) {
            1 -> GroupApplyStatus.JOINED
            2 -> GroupApplyStatus.REJECTED
            else -> GroupApplyStatus.REVIEWING
        }
    }
}
