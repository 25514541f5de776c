/*
 * Holds Compose state for loading, which starts false, and visibility, which starts true, next to
 * a media renderer built over the scope.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class VisibilityController(val scope: Holder) {
    val loading = mutableStateOf(false)

    val visible = mutableStateOf(true)

    /**
     * copyOf(2) keeps both entries, so sideEffect holds 5 and 13; StateCallback receives this
     * controller.
     */
    val loader: ComposeMediaRenderer? = ComposeMediaRenderer(
        scope = scope,
        initialState = 4,
        sideEffect = intArrayOf(5, 13).copyOf(2),
        onStopped = StateCallback(22, this)
    )

    // run() 不会正常返回
    suspend fun runLoader() {
        loader?.run()
    }
}
