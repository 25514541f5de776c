/*
 * Holds a count and the list of RelationshipData entries read from the detail key.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitListData(
    @Json(name = "count") val itemCount: Int,
    @Json(name = "detail") val list: List<RelationshipData>
)
