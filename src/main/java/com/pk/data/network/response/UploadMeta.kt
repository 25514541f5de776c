/*
 * Holds the post content and play URL of an upload, under the same snake_case JSON names for Moshi
 * and for kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class UploadMeta(
  @Json(name = "post_content")
  @SerialName("post_content")
  val postContent: PostContent,
  @Json(name = "play_url")
  @SerialName("play_url")
  val playUrl: String
)
