/*
 * Holds a feed draft's text plus an optional skill id, photo paths, video path and first video
 * frame path, which default to null.
 */
package com.pk.data.repository.feed

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class FeedDraftData(
    val content: String?,
    val skillId: String? = null,
    val photoUriPaths: List<String>? = null,
    val videoUriPath: String? = null,
    val firstVideoFrameFilePath: String? = null
)
