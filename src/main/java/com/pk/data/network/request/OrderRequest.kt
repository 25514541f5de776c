/*
 * Carries a single order ID, sent under the JSON key order_id by both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class OrderRequest(
    @Json(name = "order_id") @SerialName("order_id") val orderId: Long,
)
