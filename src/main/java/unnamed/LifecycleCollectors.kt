@file:JvmName("LifecycleCollectorsKt")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
fun collectEventsBlock(
    flowSource: () -> Any?,
    lifecycleOwner: LifecycleOwner,
    onEvent: Function2<Any?, Any?, Any?>,
): suspend CoroutineScope.() -> Unit = {
    val handler = onEvent as suspend (Any?) -> Unit
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (flowSource() as Flow<Any?>).collect { handler(it) }
    }
}
