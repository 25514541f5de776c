/*
 * Maps a BiddingType to its value field and back. A number that no entry carries makes first throw
 * NoSuchElementException.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object BiddingTypeAdapter {
    @BiddingTypeQualifier
    @FromJson
    fun fromJson(value: Int): BiddingType = BiddingType.entries.first { it.value == value }

    @ToJson
    fun toJson(
        @BiddingTypeQualifier type: BiddingType,
    ): Int = type.value
}
