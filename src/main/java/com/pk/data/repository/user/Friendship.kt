/*
 * Carries the followed and blocked flags, which are read from "followed" and "is_block" through
 * the BooleanType-qualified adapter.
 */
package com.pk.data.repository.user

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Friendship(
    @BooleanType @Json(name = "followed") val isFollowed: Boolean,
    @BooleanType @Json(name = "is_block") val isBlocked: Boolean,
)
