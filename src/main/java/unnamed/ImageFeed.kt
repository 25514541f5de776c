package unnamed

/**
 * A feed post with pictures, waiting to be published by MediaUploadProcessor; each picture is an
 * image task (initial, compressed or uploaded).
 */
data class ImageFeed(
    val skillId: Int?,
    val content: String?,
    val imageTasks: List<FirstFrameTask>,
    val isLocked: Boolean,
) : VideoFeedContract
