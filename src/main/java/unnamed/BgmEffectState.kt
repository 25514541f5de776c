/*
 * Holds two Compose boolean states that start false, plus a media renderer built over the holder
 * and this object. runEffect suspends inside that renderer's prepare call.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class BgmEffectState(
    private val sourceHost: Holder,
) {
    val dismissedState: MutableState<Boolean> = mutableStateOf(false)

    val visibleState: MutableState<Boolean> = mutableStateOf(false)

    private val effectHandle: ComposeMediaRenderer? = ComposeMediaRenderer(
        sourceHost,
        22,
        intArrayOf(13).copyOf(1),
        DispatchLambda2(4, this)
    )

    suspend fun runEffect() {
        // prepare() never returns normally
        effectHandle?.prepare()
    }
}
