/*
 * Video feed entry with its video and first-frame tasks and lock flag.
 */
package unnamed

data class VideoFeed(
    val content: String?,
    val skillId: Int?,
    val videoTask: ActionResult,
    val firstFrameTask: FirstFrameTask,
    val isLocked: Boolean
) : VideoFeedContract
