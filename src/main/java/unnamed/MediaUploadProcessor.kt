package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Compresses and uploads feed media, and tracks a single publish task at a time.
 */
class MediaUploadProcessor(
    val context: Context,
    val scope: CoroutineScope,
    val publishRepository: SettingsSyncRepository,
    val fileUploader: MediaUploader,
    val compressor: DepositRepository,
    val publisher: CacheProvider,
) {
    val taskListener = ErrorHandler(this)
    val taskState = MutableStateFlow<Any>(PublishIdle)
    var pendingPublish: VideoFeedContract? = null
    var uploadJob: JobHandle? = null

    /**
     * Restores any pending publish saved by the repository; failures go to the task listener.
     */
    init {
        scope.launch(taskListener) {
            publishRepository.getPendingPublish().onSuccess {
                pendingPublish = it
            }
        }
    }

    fun enqueuePublishFeed(vfc: VideoFeedContract): Boolean {
        // A second publish is rejected while one is running, and the caller gets false.
        if (taskState.value == PublishRunning) {
            AppLogger.debug("enqueuePublishFeedTask return false, prev task is not finished")
            return false
        }

        // The state is set before launching so a call made immediately afterwards is already
        // rejected.
        taskState.value = PublishRunning
        scope.launch(taskListener) {
            pendingPublish = vfc
            publishRepository.startPublish(vfc)
        }

        return true
    }

    /**
     * Compression runs first; upload acts only on a compressed file, so a compression failure
     * passes the original task through unchanged.
     */
    suspend fun handleImageTask(task: FirstFrameTask): FirstFrameTask {
        AppLogger.debug("handleImageTask $task")
        val compressedFile = compressImage(task)
        return uploadImage(compressedFile)
    }

    /**
     * Only initial files are compressed, at quality 70, on the io dispatcher; any error returns
     * the input task.
     */
    suspend fun compressImage(task: FirstFrameTask): FirstFrameTask {
        AppLogger.debug("compressImage task:$task")
        return if (task !is InitialFileState) {
            task
        } else {
            try {
                val compressedFile: File =
                    withContext((compressor.dispatchers as AppCoroutineDispatchers).io) {
                        ImageCompressor.compress(task.file, 70)
                    }

                CompressedFile(compressedFile)
            } catch (e: Throwable) {
                AppLogger.error(e, "compressImage error task:$task")
                task
            }
        }
    }

    /**
     * Upload errors here propagate to the caller, unlike compression and video upload.
     */
    suspend fun uploadImage(task: FirstFrameTask): FirstFrameTask {
        AppLogger.debug("uploadImage task: $task")
        return if (task !is CompressedFile) {
            task
        } else {
            val url = fileUploader.uploadImage(ImageUploadType.Feed, task.file)
            val size = LoginNavigator.imageSize(task.file.absolutePath)
            DoneState(url, size)
        }
    }

    /**
     * Only an initial file is uploaded; a failure logs and returns the task unchanged so it can be
     * retried.
     */
    suspend fun uploadVideo(task: ActionResult): ActionResult {
        AppLogger.debug("uploadVideo task: $task")
        return if (task !is InitialFile) {
            task
        } else {
            try {
                val url = fileUploader.uploadVideo(VideoUploadType.Feed, task.file)
                Done(url)
            } catch (e: Throwable) {
                AppLogger.error(e, "uploadVideo error. task: $task")
                task
            }
        }
    }
}
