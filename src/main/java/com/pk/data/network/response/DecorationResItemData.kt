package com.pk.data.network.response

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecorationResItemData(
    @Json(name = "id") val id: String,
    @Json(name = "image") val image: String,
    @Json(name = "cover_img") val coverImage: String,
    @MediaResourceType
    @Json(name = "image_type") val imageType: MediaFormat?,
    @Json(name = "font_color") val textColor: String?,
    @Transient val category: DecorationCategory = DecorationCategory.UNDEFINE
)
