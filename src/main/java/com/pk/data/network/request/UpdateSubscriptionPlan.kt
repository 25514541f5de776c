/*
 * Holds one subscription plan's id, enabled flag and content; the flag goes through the
 * BooleanType-qualified adapter.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSubscriptionPlan(
    @Json(name = "id")
    val id: Int,

    @BooleanType
    @Json(name = "enable")
    val isEnabled: Boolean,

    @Json(name = "content")
    val content: String
)
