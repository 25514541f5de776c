package com.pk.data.network.response.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields fall back to an empty string when their key is absent, but an explicit null is still
 * rejected.
 */
@JsonClass(generateAdapter = true)
data class FreeTrialBannerData(
    @Json(name = "img") val imageUrl: String = "",
    @Json(name = "link") val jumpUrl: String = ""
)
