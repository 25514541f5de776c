package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Runs the given actions as the composition's lifecycle owner passes each event, for as long as
 * this stays composed (the screens stop their audio with onStop). Parameters in the order of the
 * lifecycle events, as the hand-lowered callers pass them (onStop fifth); onAny runs on every event.
 */
@Composable
fun OnLifecycleEvent(
    onCreate: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
    onPause: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null,
    onAny: (() -> Unit)? = null,
) {
    val owner = LocalLifecycleOwner.current
    val actions = rememberUpdatedState(listOf(onCreate, onStart, onResume, onPause, onStop, onDestroy))
    val any = rememberUpdatedState(onAny)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            val index = when (event) {
                Lifecycle.Event.ON_CREATE -> 0
                Lifecycle.Event.ON_START -> 1
                Lifecycle.Event.ON_RESUME -> 2
                Lifecycle.Event.ON_PAUSE -> 3
                Lifecycle.Event.ON_STOP -> 4
                Lifecycle.Event.ON_DESTROY -> 5
                else -> -1
            }
            actions.value.getOrNull(index)?.invoke()
            any.value?.invoke()
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
