/*
 * Response body holding the list of reviews read from the reviews key.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderReviews(
    @Json(name = "reviews")
    val reviews: List<ReviewListData>,
)
