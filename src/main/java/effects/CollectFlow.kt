package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow that [flow] gives while the composition's lifecycle is at least started,
 * calling [onEach] for each value; [key] restarts the collection when it changes.
 */
@Composable
fun <T> CollectFlow(flow: () -> Flow<T>, key: Any?, onEach: suspend (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner, key) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow().collect { onEach(it) }
        }
    }
}
