package com.pk.data.network.response

import com.pk.data.network.response.base.FreeTrialBannerData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only "type" is required; a missing or null "banner" or "player" becomes null rather than an
 * error.
 */
@JsonClass(generateAdapter = true)
data class HotPlayerData(
    @Json(name = "type") val contentType: Int,
    @Json(name = "banner") val freeTrialBannerData: FreeTrialBannerData?,
    @Json(name = "player") val playerData: PlayerData?,
)
