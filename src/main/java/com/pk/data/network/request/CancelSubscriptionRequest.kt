/*
 * The cancel request sends its Int record id under the key subscription_record_id.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class CancelSubscriptionRequest(
    @Json(name = "subscription_record_id") val subscriptionRecordId: Int
)
