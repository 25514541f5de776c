/*
 * Holds one page of skill-status records together with a total count, decoded by Moshi.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillStatusListData(
    @Json(name = "total") val total: Int,
    @Json(name = "list") val list: List<SkillStatusData>
)
