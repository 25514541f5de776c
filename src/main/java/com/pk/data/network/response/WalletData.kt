package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The amounts are Doubles, so an integer JSON number is read as a Double and fractional values are
 * kept.
 */
@JsonClass(generateAdapter = true)
data class WalletData(
    @Json(name = "blue_diamond") val blueDiamondAmount: Double,
    @Json(name = "purple_diamond") val purpleDiamondAmount: Double,
    @Json(name = "gold_diamond") val goldDiamondAmount: Double,
    @Json(name = "star_sand") val starSandAmount: Double,
)
