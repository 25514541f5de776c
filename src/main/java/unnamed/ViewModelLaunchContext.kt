package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The quick-order view model's coroutine error handler: a failed job is logged and the screen's
 * loading flag cleared, so it never stays loading.
 */
class ViewModelLaunchContext(val viewModel: QuickOrderViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "error $exception")
        viewModel.setLoading(false)
    }
}
