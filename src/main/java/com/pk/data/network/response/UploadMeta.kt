package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this type through UploadMetaJsonAdapter; both properties are required.
 */
@JsonClass(generateAdapter = true)
data class UploadMeta(
  @Json(name = "post_content")
  val postContent: PostContent,
  @Json(name = "play_url")
  val playUrl: String
)
