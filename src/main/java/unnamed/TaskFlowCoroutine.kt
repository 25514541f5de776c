/*
 * A single callable class whose behavior is fixed by mode at construction. Mode 0 tells the stored
 * TaskHost that the flow ended; mode 1 emits null into the first argument as a FlowCollector. Any
 * other mode runs the first argument as a DeferredTask and returns its result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow callbacks taking two arguments; [mode] selects which one runs.
 */
class TaskFlowCoroutine private constructor(
    private val mode: Int,
    private val target: Any?
) {

    /**
     * The host constructor always uses mode 0, the only branch that reads target.
     */
    constructor(host: TaskHost) : this(0, host)

    /**
     * With this constructor target is null; modes 1 and above use only the invoke arguments.
     */
    constructor(mode: Int) : this(mode, null)

    suspend fun invoke(first: Any?, second: Any?): Any? = when (mode) {
        0 -> {
            (target as TaskHost).onFlowEnded()
            Unit
        }
        1 -> {
            (first as FlowCollector<Any?>).emit(null)
            Unit
        }
        else -> (first as DeferredTask).execute()
    }
}
