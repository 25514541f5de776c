/*
 * Six named gift lists from one JSON object, each key mapped to a Kotlin property by `@Json`.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With `generateAdapter`, Moshi looks up `GiftListResponseJsonAdapter` by name for this class.
 */
@JsonClass(generateAdapter = true)
data class GiftListResponse(
    @Json(name = "hot") val hotGifts: List<GiftData>,
    @Json(name = "bag") val bagGifts: List<GiftData>,
    @Json(name = "lvl") val levelGifts: List<GiftData>,
    @Json(name = "random") val randomGifts: List<GiftData>,
    @Json(name = "noble") val nobleGifts: List<GiftData>,
    @Json(name = "toss") val tossGifts: List<GiftData>
)
