/*
 * Runs one feed publish at a time. enqueuePublishFeed marks the state running and launches
 * startPublish, which compresses and uploads images, or uploads a video and its first frame.
 * startPublish then builds a publish request and sets taskState from the returned feed.
 * pendingPublish holds the latest task, loaded at start from the publisher, so retryPublish can
 * rerun it and skip uploads that already finished.
 */
package unnamed

import android.content.Context
import java.io.File
import com.pk.data.network.request.FeedMedia
import com.pk.data.serialize.FeedMediaType
import com.pk.data.serialize.FeedStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaUploadProcessor(
    val context: Context,
    val scope: CoroutineScope,
    val publishRepository: SettingsSyncRepository,
    val fileUploader: MediaUploader,
    val compressor: DepositRepository,
    val publisher: CacheProvider,
) {
    /**
     * Passed to every launch in this class, so failures from the draft restore and from
     * startPublish are handed to it.
     */
    val taskListener = ErrorHandler(this)
    /**
     * Holds PublishIdle, PublishRunning, PublishTaskRetried, PublishTaskCleared,
     * PublishPendingState or a PublishedFeedState; typed Any so these objects fit one flow.
     */
    val taskState = MutableStateFlow<Any>(PublishIdle)
    /**
     * The latest task; startPublish replaces it with the copy that carries the finished uploads.
     */
    var pendingPublish: VideoFeedContract? = null
    var uploadJob: Job? = null

    /**
     * Restores any pending publish saved as the draft; failures go to the task listener.
     */
    init {
        scope.launch(taskListener) {
            publisher.getPendingPublish().onSuccess {
                pendingPublish = it
            }
        }
    }

    fun enqueuePublishFeed(vfc: VideoFeedContract): Boolean {
        // Only PublishRunning blocks a new task; retried, cleared, pending and published states
        // all let one start.
        if (taskState.value == PublishRunning) {
            AppLogger.debug("enqueuePublishFeedTask return false, prev task is not finished")
            return false
        }

        // Set before launching, so a call made right after this one already sees PublishRunning
        // and returns false.
        taskState.value = PublishRunning
        scope.launch(taskListener) {
            pendingPublish = vfc
            startPublish(vfc)
        }

        return true
    }

    /**
     * Runs the pending task again; nothing happens when no publish is pending.
     */
    fun retryPublish() {
        AppLogger.debug("retry lastTask $pendingPublish")
        val lastTask = pendingPublish ?: return
        scope.launch(taskListener) { startPublish(lastTask) }
        taskState.value = PublishTaskRetried
    }

    /**
     * Drops the pending task and the stored "feed.draft_json" draft before announcing
     * PublishTaskCleared.
     */
    fun clearPendingPublish() {
        pendingPublish = null
        publisher.preferences.edit().putString("feed.draft_json", null).apply()
        taskState.value = PublishTaskCleared
    }

    /**
     * Uploads what the task still needs (all images at once, or the video together with its first
     * frame), records the task with its uploads so a retry does not upload again, publishes it and
     * sets the task state from the published feed's status.
     */
    suspend fun startPublish(vfc: VideoFeedContract) {
        // coroutineScope waits for every upload; if one async throws, the others are cancelled and
        // pendingPublish keeps its old value.
        val task = coroutineScope {
            when (vfc) {
                is TextFeed -> vfc
                is ImageFeed -> vfc.copy(imageTasks = vfc.imageTasks.map { async { handleImageTask(it) } }.awaitAll())
                is VideoFeed -> {
                    val video = async { VideoTaskCoroutine(1, this@MediaUploadProcessor, vfc).run() }
                    val frame = async { VideoTaskCoroutine(0, this@MediaUploadProcessor, vfc).run() }
                    // Both results are cast to the types the copy needs; a result of another type
                    // throws ClassCastException.
                    vfc.copy(videoTask = video.await() as ActionResult, firstFrameTask = frame.await() as FirstFrameTask)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Saved before the request, so a retry after a failed publish reuses the Done and
        // DoneState entries instead of uploading again.
        pendingPublish = task
        val request = when (task) {
            is TextFeed -> FeedPublishRequest(task.skillId, task.content, null, false)
            is ImageFeed -> FeedPublishRequest(task.skillId, task.content, task.imageTasks.map { image ->
                val uploaded = image as? DoneState ?: error("photo not uploaded. feedPublishTask: $task")
                FeedMedia(FeedMediaType.Image, null, uploaded.url, uploaded.size.width, uploaded.size.height)
            }, task.isLocked)
            else -> {
                task as VideoFeed
                // A video task that is anything but Done, such as one left in its initial state,
                // ends the publish here.
                val video = task.videoTask as? Done ?: error("video not uploaded. feedPublishTask: $task")
                val frame = task.firstFrameTask as? DoneState ?: error("video first frame not uploaded. feedPublishTask: $task")
                val media = FeedMedia(FeedMediaType.Video, video.url, frame.url, frame.size.width, frame.size.height)
                FeedPublishRequest(task.skillId, task.content, listOf(media), task.isLocked)
            }
        }
        // The returned feed's status picks the final task state below.
        val feed = publishRepository.buildUserProfile(request)
        // Only a feed in review waits as pending; a published one, or one with no status (logged), is done.
        taskState.value = when (feed.status) {
            FeedStatus.Published -> PublishedFeedState(feed)
            FeedStatus.InReview -> PublishPendingState
            else -> {
                AppLogger.warn("not gonna come to this case feed status: " + feed.status)
                PublishedFeedState(feed)
            }
        }
    }

    /**
     * Each step returns a task that is already past its stage unchanged, so retrying a DoneState
     * does no work.
     */
    suspend fun handleImageTask(task: FirstFrameTask): FirstFrameTask {
        AppLogger.debug("handleImageTask $task")
        val compressedFile = compressImage(task)
        return uploadImage(compressedFile)
    }

    suspend fun compressImage(task: FirstFrameTask): FirstFrameTask {
        AppLogger.debug("compressImage task:$task")
        return if (task !is InitialFileState) {
            task
        } else {
            try {
                val compressedFile: File =
                    withContext(compressor.dispatchers.io) {
                        ImageCompressor.compress(task.file, 70)
                    }

                CompressedFile(compressedFile)
            } catch (e: Throwable) {
                AppLogger.error(e, "compressImage error task:$task")
                task
            }
        }
    }

    suspend fun uploadImage(task: FirstFrameTask): FirstFrameTask {
        AppLogger.debug("uploadImage task: $task")
        return if (task !is CompressedFile) {
            task
        } else {
            // Upload errors are not caught here; a thrown error or a null URL ends the whole
            // publish.
            val url = fileUploader.uploadImage(UploadSource.ImageSource.Feed, task.file)!!
            // Width and height are read from the compressed file, the one that was uploaded.
            val size = imageSize(task.file.absolutePath)
            DoneState(url, size)
        }
    }

    suspend fun uploadVideo(task: ActionResult): ActionResult {
        AppLogger.debug("uploadVideo task: $task")
        return if (task !is InitialFile) {
            task
        } else {
            try {
                val url = fileUploader.uploadVideo(UploadSource.VideoSource.Feed, task.file)!!
                Done(url)
            } catch (e: Throwable) {
                AppLogger.error(e, "uploadVideo error. task: $task")
                task
            }
        }
    }
}
