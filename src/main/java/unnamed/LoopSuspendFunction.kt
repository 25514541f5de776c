package unnamed

/**
 * Yields the target of the job's state when that state is a single [ChainRef],
 * or the target of every [ChainRef] in the node list held by a [ToggleProvider] state.
 */
suspend fun ResultScope.loopSuspendFunction(job: StatefulNode) {
    // A single ChainRef state yields one target and stops; a ToggleProvider without a snapshot, or
    // any other state, yields nothing.
    val node = job.currentState().let {
        when (it) {
            is ChainRef -> {
                yieldValue(it.target)
                return
            }
            is ToggleProvider -> it.getSnapshot() ?: return
            else -> return
        }
    }

    node.head().let { head ->
        var currentNode = head as ChainNode
        // Walks from the head until it returns to the list node itself, yielding only the ChainRef
        // entries.
        while (currentNode != node) {
            if (currentNode is ChainRef) {
                yieldValue(currentNode.target)
            }
            currentNode = currentNode.nextNode()
        }
    }
}
