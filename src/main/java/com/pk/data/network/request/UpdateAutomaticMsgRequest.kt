/*
 * Request body pairing an integer message id with its new text content.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAutomaticMsgRequest(
  @Json(name = "message_id") val messageId: Int,
  @Json(name = "content") val content: String
)
