/*
 * Describes one decoration resource: id, image, cover image, an optional media format and an
 * optional text colour. Moshi and kotlinx.serialization both read it using the same JSON names.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.squareup.moshi.Json
import com.pk.data.serialize.ResourceFormatSerializer
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@JsonClass(generateAdapter = true)
@Serializable
data class DecorationResItemData(
    @Json(name = "id") @SerialName("id") val id: String,
    @Json(name = "image") @SerialName("image") val image: String,
    @Json(name = "cover_img") @SerialName("cover_img") val coverImage: String,
    @MediaResourceType
    @Serializable(with = ResourceFormatSerializer::class)
    @Json(name = "image_type") @SerialName("image_type") val imageType: MediaFormat?,
    @Json(name = "font_color") @SerialName("font_color") val textColor: String?,
    @Transient val category: DecorationCategory = DecorationCategory.UNDEFINE
)
