/*
 * Subscription plan from a network response. Every field is nullable, so any key may be absent or
 * null.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSubscriptionPlan(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "level") val level: Int?,
    @Json(name = "price") val price: Int?,
    @OptionalBooleanType @Json(name = "enable") val isEnabled: Boolean?,
    @Json(name = "content") val content: String?,
    @OptionalBooleanType @Json(name = "is_subscribed") val isSubscribed: Boolean?,
)
