/*
 * Holds one page of relationship entries: the JSON "total" count and its "list" of items.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelationshipListData(@Json(name = "total") val itemCount: Int, @Json(name = "list") val list: List<RelationshipData>)
