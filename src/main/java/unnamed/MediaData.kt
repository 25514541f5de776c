package unnamed

import com.pk.data.serialize.FeedMediaType

/**
 * A picture or video of a feed post; videoUrl is set for videos, path holds the image (or cover).
 */
data class MediaData(
    val mediaType: FeedMediaType,
    val width: Float,
    val height: Float,
    val path: String,
    val videoUrl: String?,
)
