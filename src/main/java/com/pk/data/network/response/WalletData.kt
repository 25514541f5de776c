/*
 * Holds four balances, blue, purple and gold diamond and star sand. Each is a required Double
 * under a snake_case key shared by the Moshi and kotlinx.serialization annotations.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class WalletData(
    @Json(name = "blue_diamond") @SerialName("blue_diamond") val blueDiamondAmount: Double,
    @Json(name = "purple_diamond") @SerialName("purple_diamond") val purpleDiamondAmount: Double,
    @Json(name = "gold_diamond") @SerialName("gold_diamond") val goldDiamondAmount: Double,
    @Json(name = "star_sand") @SerialName("star_sand") val starSandAmount: Double,
)
