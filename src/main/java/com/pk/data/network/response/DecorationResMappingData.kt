package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * count comes from its own key and is not derived from the decorate list's size.
 */
@JsonClass(generateAdapter = true)
data class DecorationResMappingData(
    @Json(name = "count") val count: Int,
    @Json(name = "decorate") val decorationResItemList: List<DecorationResItemData>
)
