/*
 * Holds one media entry of a feed post as read from JSON. The media type is read through the
 * FeedMediaTypeAnnotation qualifier adapter, and only video_url may be null.
 */
package com.pk.data.network.response

import com.pk.data.serialize.FeedMediaType
import com.pk.data.serialize.FeedMediaTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedMediaData(
  @FeedMediaTypeAnnotation @Json(name = "media_type") val mediaType: FeedMediaType,
  @Json(name = "width") val width: Float,
  @Json(name = "height") val height: Float,
  @Json(name = "path") val path: String,
  @Json(name = "video_url") val videoUrl: String?
)
