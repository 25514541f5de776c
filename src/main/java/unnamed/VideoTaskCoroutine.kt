/*
 * Runs one step of a video feed upload: index 0 handles the first-frame task as an image, any
 * other index uploads the video task. A request that is not a VideoFeed throws ClassCastException.
 */
package unnamed

/**
 * Block executed when a video task begins.
 */
class VideoTaskCoroutine(
    private val caseIndex: Int,
    private val videoTaskRunner: MediaUploadProcessor,
    private val request: VideoFeedContract
) {
    suspend fun run(): Any {
        return if (caseIndex == 0) {
            val firstFrameTask = (request as VideoFeed).firstFrameTask
            videoTaskRunner.handleImageTask(firstFrameTask)
        } else {
            val videoTask = (request as VideoFeed).videoTask
            AppLogger.debug("handleVideoTask $videoTask")
            videoTaskRunner.uploadVideo(videoTask)
        }
    }
}
