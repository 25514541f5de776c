/*
 * Tag entry with a numeric id read from key tag and a name, both required.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCampaignTag(
    @Json(name = "tag")
    val tagId: Int,
    @Json(name = "name")
    val name: String
)
