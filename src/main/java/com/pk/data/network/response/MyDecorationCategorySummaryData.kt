/*
 * Holds one decoration category with its total and new counts, read from the JSON keys type, count
 * and new_count.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationCategoryType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyDecorationCategorySummaryData(
    @DecorationCategoryType
    @Json(name = "type")
    val category: DecorationCategory,
    @Json(name = "count")
    val count: Int,
    @Json(name = "new_count")
    val newCount: Int
)
