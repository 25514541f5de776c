package com.pk.data.network.response

import w10.Json
import w10.JsonClass

/**
 * "total" is the server's count and is read separately from the list, so it may differ from
 * list.size.
 */
@JsonClass(generateAdapter = true)
data class RelationshipListData(@Json(name = "total") val itemCount: Int, @Json(name = "list") val list: List<RelationshipData>)
