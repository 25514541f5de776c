/*
 * Banner payload holding an image URL and a link URL, read from the keys img and link; each
 * defaults to an empty string when absent.
 */
package com.pk.data.network.response.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class FreeTrialBannerData(
    @Json(name = "img") @SerialName("img") val imageUrl: String = "",
    @Json(name = "link") @SerialName("link") val jumpUrl: String = ""
)
