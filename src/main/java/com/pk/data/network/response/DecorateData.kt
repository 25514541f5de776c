package com.pk.data.network.response

import com.pk.data.serialize.DecorImage
import com.pk.data.serialize.DecorImageType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Decoration item whose four fields are all required; image_type is read through the adapter Moshi
 * provides for DecorImage under the DecorImageType qualifier.
 */
@JsonClass(generateAdapter = true)
data class DecorateData(
        @Json(name = "decorate_id") val id: Int,
        @Json(name = "name") val name: String,
        @Json(name = "image") val image: String,
        @DecorImageType
        @Json(name = "image_type") val type: DecorImage
)
