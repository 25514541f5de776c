/*
 * Suspend lambda whose action depends on kind. Kind 0 launches an update pipeline over
 * source.updates, kind 1 emits true to flagEvents, and every other value emits false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class EmitLambda(
    private val kind: Int,
    private val source: EventSource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                withOperator(source.updates, UpdateOperator(3, 3, null))
                    .launchDeferred(ModifierAspectRatio(source, null, 2))
            }

            1 -> {
                source.flagEvents.emit(true)
            }

            else -> {
                source.flagEvents.emit(false)
            }
        }
    }
}
