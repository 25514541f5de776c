/*
 * Request body with a merchandise id and a purchase count, both required Ints, serialized as
 * merchandise_id and count.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class PurchaseGiftRequest(
    @SerialName("merchandise_id")
    @Json(name = "merchandise_id")
    val id: Int,
    @SerialName("count")
    @Json(name = "count")
    val quantity: Int,
)
