/*
 * Describes one feed media entry with an optional type, video URL, image path and size. Every
 * property defaults to null, so any key may be absent. imgUrl travels under the key "path". The
 * type uses a custom serializer in kotlinx.serialization and a qualifier annotation in Moshi.
 */
package com.pk.data.network.request

import com.pk.data.serialize.FeedMediaType
import com.pk.data.serialize.FeedMediaTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.FeedMediaTypeSerializer

@JsonClass(generateAdapter = true)
@Serializable
data class FeedMedia (
    @FeedMediaTypeAnnotation
    @Json(name = "media_type") @Serializable(with = FeedMediaTypeSerializer::class) @SerialName("media_type") val mediaType: FeedMediaType? = null,
    @Json(name = "video_url") @SerialName("video_url") val videoUrl: String? = null,
    @Json(name = "path") @SerialName("path") val imgUrl: String? = null,
    @Json(name = "width") val width: Int? = null,
    @Json(name = "height") val height: Int? = null
)
