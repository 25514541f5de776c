/*
 * Exposes a snapshot-backed value and, when loaded, casts every entry of items to LoadStep.
 * Whether that loop ends or throws, it then clears doneValue and hands the current value and the
 * coroutine's active flag to onFinished.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ListLoader(
    val items: List<*>,
    initialValue: Any?,
    val converter: StateConverter,
    spec: LoaderSpec,
    val onFinished: (LoadResult) -> Unit,
    config: LoaderConfig,
) : StateHolder<Any?> {
    val state = androidx.compose.runtime.e.e(initialValue)
    var doneValue = true

    override val value: Any?
        get() = (state as SnapshotValueState).value

    suspend fun load() {
        try {
            for (item in items) {
                // Every entry has to be a non-null LoadStep.
                item as LoadStep
            }
        } finally {
            // This runs in finally, so onFinished is still called once per load when a cast
            // throws.
            val active = CoroutineContexts.isActive(coroutineContext)
            doneValue = false
            onFinished(LoadResult((state as SnapshotValueState).value, active))
        }
    }
}
