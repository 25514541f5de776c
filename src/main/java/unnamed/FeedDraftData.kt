/*
 * Serializable feed post draft: text, optional skill, photo or video paths, and lock flag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FeedDraftData(
    val content: String?,
    val skillId: String? = null,
    val photoUriPaths: List<String>? = null,
    val videoUriPath: String? = null,
    val firstVideoFrameFilePath: String? = null,
    val isFeedLocked: Boolean? = null,
)
