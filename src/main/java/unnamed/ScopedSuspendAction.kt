/*
 * Stores a coroutine context together with a ScopedAction's arguments. Invoking it passes both to
 * CoroutineLauncher.runInContext and returns that call's result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ScopedSuspendAction(
    val context: CoroutineContext,
    private val source: ScopeHolder,
    private val forceReload: Boolean,
    private val silent: Boolean,
    private val onResult: (Any?) -> Unit
) {
    suspend operator fun invoke(): Any? =
        CoroutineLauncher.runInContext(context, ScopedAction(source, forceReload, silent, onResult))
}
