/*
 * Discover response grouping banners, marquee items, three player lists keyed hot, trial and
 * newbee, and skills; no list has a default, so every key must be supplied.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverData(
        @Json(name = "banner") val banners: List<BannerData>,
        @Json(name = "marquee") val marquees: List<MarqueeData>,

        @Json(name = "hot") val hotPlayers: List<PlayerData>,
        @Json(name = "trial") val trialPlayers: List<PlayerData>,
        @Json(name = "newbee") val newbeePlayers: List<PlayerData>,

        @Json(name = "skills") val skills: List<SkillData>
)
