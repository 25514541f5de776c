/*
 * Holds one decoration-category entry from a response: its category, read from JSON "type" through
 * the qualified adapter, and a count.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationCategoryType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecorationCategorySummaryData(
    @DecorationCategoryType
    @Json(name = "type")
    val category: DecorationCategory,
    @Json(name = "count")
    val count: Int
)
