/*
 * Pairs an integer content type from JSON with an optional free-trial banner and an optional
 * player, each null when absent.
 */
package com.pk.data.network.response

import com.pk.data.network.response.base.FreeTrialBannerData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkilledUserTyped(
    @Json(name = "type") val contentType : Int,
    @Json(name = "banner") val freeTrialBannerData: FreeTrialBannerData?,
    @Json(name = "player") val playerData: SkilledUser?
)
