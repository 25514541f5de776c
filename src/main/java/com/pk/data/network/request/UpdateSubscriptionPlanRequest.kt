/*
 * Wraps the list of subscription plans sent under the subscription_plans key.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateSubscriptionPlanRequest(
    @Json(name = "subscription_plans")
    val plans: List<UpdateSubscriptionPlan>
)
