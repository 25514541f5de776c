/*
 * Reads only 1 as Published and every other code as InReview. InReview is written as 4, which the
 * else branch reads back as InReview.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class FeedStatusAdapter {
    @FeedStatusType
    @FromJson
    fun fromJson(status: Int): FeedStatus {
        return when (status) {
            1 -> FeedStatus.Published
            else -> FeedStatus.InReview
        }
    }

    @ToJson
    fun toJson(
        @FeedStatusType status: FeedStatus,
    ): Int {
        return when (status) {
            FeedStatus.Published -> 1
            FeedStatus.InReview -> 4
        }
    }
}
