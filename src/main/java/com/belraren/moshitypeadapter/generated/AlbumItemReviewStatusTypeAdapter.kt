/*
 * Converts AlbumItemReviewStatus to and from its integer value for Moshi properties tagged with
 * AlbumItemReviewStatusQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.AlbumItemReviewStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object AlbumItemReviewStatusTypeAdapter {
    @AlbumItemReviewStatusQualifier
    @FromJson
    fun fromJson(value: Int?): AlbumItemReviewStatus? {
        // A null or unmatched integer yields null instead of failing; if two entries shared a
        // value, the first would win.
        return AlbumItemReviewStatus.entries.find { value != null && it.value == value }
    }

    @ToJson
    fun toJson(@AlbumItemReviewStatusQualifier albumItemReviewStatus: AlbumItemReviewStatus?): Int? =
        albumItemReviewStatus?.value
}
