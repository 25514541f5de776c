/*
 * Holds a task result in a state flow that starts from a success marker when kind is 1 and from an
 * empty result otherwise. Updates use compare-and-set and retry on conflict.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ViewStateStore(kind: Int) {

    val stateFlow = when (kind) {
        1 -> MutableStateFlow<Any>(SuccessEvent2)
        else -> MutableStateFlow<Any>(EmptyResult)
    }

    fun getState(): TaskResult {
        return stateFlow.value as TaskResult
    }

    fun hasNoResult(): Boolean {
        // Returns true for any value other than the success marker, real results included.
        return stateFlow.value !is SuccessEvent2
    }

    fun updateState(result: TaskResult) {
        val value: Any? = stateFlow.value
        val current = value as TaskResult
        // A failure or an empty state is replaced outright by the new result.
        if (current is TaskFailure || current == EmptyResult) {
            // A failed compare-and-set means another writer changed the value in between, so the
            // whole decision is made again against the fresh value.
            if (!stateFlow.compareAndSet(value, result)) {
                return updateState(result)
            }
            return
        } else if (current is RankedResult) {
            // Only a higher-ordered result replaces the current one
            val next = if (result.order > current.order) result else current
            if (!stateFlow.compareAndSet(value, next)) {
                return updateState(result)
            }
            return
        } else if (current is FinalResult) {
            // A final result is never replaced; this compare-and-set only confirms that the value
            // did not change meanwhile.
            if (!stateFlow.compareAndSet(value, current)) {
                return updateState(result)
            }
            return
        }
        Unreachable.fail()
    }

    fun updateResult(event: ResultEvent) {
        val value = stateFlow.value
        // Overwrites the state with the event unconditionally, retrying only when a concurrent
        // write interferes.
        if (!stateFlow.compareAndSet(value, event)) {
            return updateResult(event)
        }
    }

}
