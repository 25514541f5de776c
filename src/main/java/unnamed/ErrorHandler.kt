package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * MediaUploadProcessor's task listener: a failed publish is logged and leaves the task failed,
 * with the task kept for a retry.
 */
class ErrorHandler(val processor: MediaUploadProcessor) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "publish feed task failed")
        processor.taskState.value = PublishTaskFailed
    }
}
