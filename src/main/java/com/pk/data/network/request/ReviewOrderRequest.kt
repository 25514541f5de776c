/*
 * Holds the four fields of an order review request, annotated so Moshi and kotlinx.serialization
 * both map them to the JSON keys order_id, star, content and label_ids.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ReviewOrderRequest(
    @Json(name = "order_id")
    @SerialName("order_id") val orderId: Long,
    @Json(name = "star")
    val star: Int,
    @Json(name = "content")
    val content: String,
    @Json(name = "label_ids")
    @SerialName("label_ids") val labelIds: List<Int>

)
