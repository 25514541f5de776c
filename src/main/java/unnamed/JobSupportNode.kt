/*
 * Base for nodes that register on a job's state and remove themselves once finished. A finished
 * node either detaches from the job's node list by a compare-and-swap on its next link, or, if it
 * alone is the job's state, swaps that state back to the empty active value.
 */
package unnamed

/**
 * 작업(job)의 상태 목록에 연결되는 노드입니다.
 **/
abstract class JobSupportNode : LinkedListNode(), Disposable2, ToggleProvider {
    /**
     * Must be set before onFinished or parent is used, otherwise the lateinit access throws.
     */
    lateinit var job: Deferred2

    final override val isEnabled: Boolean get() = true

    abstract fun onCancelled(cause: Throwable?)
    final override fun onFinished() {
        val currentJob = job
        while (true) {
            val state = currentJob.currentState()
            if (state !is JobSupportNode) {
                // 목록 상태이면 이 노드를 목록에서 떼어냅니다
                if (state is ToggleProvider && state.snapshot != null) {
                    while (true) {
                        val next = nextNode()
                        // A removal marker as next means this node is already unlinked, so nothing
                        // is left to do.
                        if (next is RemovedNode) return
                        if (next === this) return
                        val successor = next as LinkedListNode
                        val unsafe = UnsafeAccess.unsafe
                        var removed = unsafe.getObjectVolatile(successor, LinkedListNode.REMOVED_REF_OFFSET) as RemovedNode?
                        if (removed == null) {
                            // Caches the removal marker on the successor so later removals reuse
                            // it.
                            removed = RemovedNode(successor)
                            unsafe.putObjectVolatile(successor, LinkedListNode.REMOVED_REF_OFFSET, removed)
                        }
                        while (true) {
                            if (UnsafeAccess.unsafe.compareAndSwapObject(this, LinkedListNode.NEXT_OFFSET, next, removed)) {
                                successor.correctLinks()
                                return
                            }
                            // The next link changed meanwhile, so reread it and retry from the
                            // outer loop.
                            if (UnsafeAccess.unsafe.getObjectVolatile(this, LinkedListNode.NEXT_OFFSET) !== next) break
                        }
                    }
                }
                return
            }
            // 상태가 이 노드 하나뿐이면 빈 활성 상태로 되돌립니다
            if (state !== this) return
            while (true) {
                if (UnsafeAccess.unsafe.compareAndSwapObject(currentJob, Deferred2.STATE_OFFSET, state, JobStates.EMPTY_ACTIVE)) return
                // The state moved on, so loop again to reread it rather than retry a stale value.
                if (UnsafeAccess.unsafe.getObjectVolatile(currentJob, Deferred2.STATE_OFFSET) !== state) break
            }
        }
    }

    final override val snapshot: SnapshotList? get() = null
    abstract fun isHandlingFailure(): Boolean

    open val parent: ParentJob get() = job
    final override fun toString(): String = "${javaClass.simpleName}@${PaddingLayout.hexAddress(this)}[job@${PaddingLayout.hexAddress(job)}]"
}
