package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * A view model that hands its scope and error handler on to the delegate doing its work
 * ([bindScope], from its init), and frees what it holds in [release].
 */
interface ScopeOwner {
    fun bindScope(scope: CoroutineScope, handler: CoroutineExceptionHandler)

    fun release()
}
