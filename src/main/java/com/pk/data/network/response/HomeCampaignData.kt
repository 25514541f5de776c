/*
 * Campaign block holding a list of banner ads and a list of tags, both required.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCampaignData(
    @Json(name = "banners")
    val bannerList: List<AdData>,
    @Json(name = "tags")
    val tagList: List<HomeCampaignTag>
)
