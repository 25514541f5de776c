/*
 * Describes one subscription record as read from JSON. @Json binds each property to its snake_case
 * key, and every property is nullable, so an absent or null key leaves it null. The time, status
 * and enable properties carry qualifier annotations, which make Moshi pick the adapters registered
 * for those annotations instead of its default ones.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.SubscriptionStatusQualifier
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.SubscriptionStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDateTime

/**
 * Property order fixes the constructor order, and NetworkSubscriptionRecordInfoJsonAdapter passes
 * its decoded values to that constructor by position.
 */
@JsonClass(generateAdapter = true)
data class NetworkSubscriptionRecordInfo(
    @Json(name = "id") val id: Int?,
    @Json(name = "subscribed_user_id") val userId: String?,
    @Json(name = "nickname") val nickname: String?,
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "start_time") @DateTimeType val startBillingTime: LocalDateTime?,
    @Json(name = "plan_name") val name: String?,
    @Json(name = "plan_id") val planId: Int?,
    @Json(name = "price") val price: Int?,
    @Json(name = "status") @SubscriptionStatusQualifier val status: SubscriptionStatus?,
    @Json(name = "enable") @OptionalBooleanType val isEnabled: Boolean?,
    @Json(name = "next_deduction_time") @DateTimeType val nextBillingTime: LocalDateTime?,
    @Json(name = "expiration_time") @DateTimeType val expirationTime: LocalDateTime?,
    @Json(name = "next_subscription_plan_id") val nextPlanId: Int?,
    @Json(name = "next_subscription_plan_name") val nextPlanName: String?,
    @Json(name = "next_subscription_plan_price") val nextPlanPrice: Int?,
)
