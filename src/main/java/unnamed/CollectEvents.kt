package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Source form of LifecycleCollectors.collectEvents: collects the flow that flowSource gives into
 * onEvent while the LocalLifecycleOwner is at least STARTED.
 */
@Composable
fun <T> CollectEvents(flowSource: () -> Flow<T>, onEvent: suspend (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(flowSource, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flowSource().collect { onEvent(it) }
        }
    }
}

/** [CollectEvents] called on the flow's source, as `this::uiEvent.collectEvents { }` reads. */
@Composable
fun <T> (() -> Flow<T>).collectEvents(onEvent: suspend (T) -> Unit) = CollectEvents(this, onEvent)
