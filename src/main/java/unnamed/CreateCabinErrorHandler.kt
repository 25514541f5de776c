package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * [SessionViewModel]'s error handler: variant 1 for the confirm jobs, 0 for cabin creation. A
 * failed job is logged; the view model's state is left as the job left it.
 */
class CreateCabinErrorHandler(
    private val owner: SessionViewModel,
    private val variant: Int,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val job = if (variant == 0) "create cabin" else "confirm input"
        AppLogger.error("$job failed: $exception")
    }
}
