/*
 * Converts CreateGuildReviewStatus to and from its string value for Moshi properties tagged with
 * CreateGuildReviewStatusQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import kj.CreateGuildReviewStatus

object CreateGuildReviewStatusTypeAdapter {

    @CreateGuildReviewStatusQualifier
    @FromJson
    fun fromJson(value: String?): CreateGuildReviewStatus? {
        // No null guard here: an unmatched string yields null, and null does too unless some
        // entry's value is null.
        return CreateGuildReviewStatus.entries.find { it.value == value }
    }

    @ToJson
    fun toJson(@CreateGuildReviewStatusQualifier createGuildReviewStatus: CreateGuildReviewStatus?): String? =
        createGuildReviewStatus?.value
}
