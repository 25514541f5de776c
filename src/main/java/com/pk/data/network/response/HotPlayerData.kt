/*
 * Holds one hot-player entry read from JSON: a required integer type plus an optional banner and
 * player, mapped under the same keys for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.response

import com.pk.data.network.response.base.FreeTrialBannerData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class HotPlayerData(
    @Json(name = "type") @SerialName("type") val contentType: Int,
    @Json(name = "banner") @SerialName("banner") val freeTrialBannerData: FreeTrialBannerData?,
    @Json(name = "player") @SerialName("player") val playerData: PlayerData?,
)
