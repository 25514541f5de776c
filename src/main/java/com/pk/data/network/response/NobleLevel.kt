/*
 * Holds one noble level as the server sends it, with Moshi mapping names such as "exp_threshold"
 * onto properties; every field is required.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NobleLevel(
    @Json(name = "name")
    val name: String,
    @Json(name = "level")
    val level: Int,
    @Json(name = "exp_threshold")
    val monthlyChargedMoneyThreshold: Float,
    @Json(name = "animate_url")
    val animateUrl: String,
    @Json(name = "img_url")
    val badgeIcon: String
)
