package com.pk.data.network.request

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationCategoryType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are optional; a body with neither key decodes to two nulls.
 */
@JsonClass(generateAdapter = true)
data class MyDecorationActionRequest(
    @Json(name = "decorate_id") val decorationId: String? = null,
    @Json(name = "type") @DecorationCategoryType val category: DecorationCategory? = null
)
