package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a gift wall detail model.
 *
 * @property giftId the ID of the gift.
 * @property imageUrl the URL of the image.
 * @property imageType the type of the image.
 * @property animateType the type of the animation.
 * @property animateUrl the URL of the animation file.
 * @property animateLength the length of the animation file.
 * @property giftCount the count of the gift.
 */
@JsonClass(generateAdapter = true)
data class GiftWallDetail(
    @Json(name = "id")
    val giftId: Int,

    @Json(name = "img_url")
    val imageUrl: String,

    @Json(name = "img_type")
    val imageType: Int,

    @Json(name = "animate_type")
    val animateType: Int,

    @Json(name = "animate_url")
    val animateUrl: String,

    @Json(name = "animate_len")
    val animateLength: Int,

    @Json(name = "count")
    val giftCount: Int
)
