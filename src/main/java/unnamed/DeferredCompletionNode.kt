/*
 * Child lock node that holds a count on its parent from construction. On apply, it folds its
 * pending set, id, unlock slots and owned locks into the parent while holding LockRegistry.lock.
 * The parent is released at most once, by whichever of dispose or the successful end of apply runs
 * first.
 */
package unnamed

class DeferredCompletionNode(
    initialPendingCount: Long,
    initialLocks: SparseLongSet,
    sharedOwnerId: Function1<Any?, Unit>?,
    onCancel: Function1<Throwable?, Unit>,
    val parent: BaseLockNode,
) : BaseLockNode(initialPendingCount, initialLocks, sharedOwnerId, onCancel) {
    /**
     * Set when parent.release() runs, so a later dispose or apply cannot release the parent a
     * second time.
     */
    private var notified = false

    init {
        // Balanced by parent.release() in dispose() and apply()
        parent.acquire()
    }

    override fun dispose() {
        if (!this.disposed) {
            super.dispose()
            if (!this.notified) {
                this.notified = true
                parent.release()
            }
        }
    }

    override fun apply(): UiHelpers2 {
        // Checking state
        if (parent.completed || parent.disposed) {
            // Nothing is handed to a finished parent; the caller gets a wrapper around this node
            // instead.
            return UndeclaredThrowableWrapper(this)
        }

        val resumption = this.pending
        val index: Long = this.id

        val modifiedOwner = if (resumption != null) {
            LockRegistry.collectOwners(parent.currentId(), this, parent.invalidIds())
        } else {
            null
        }

        synchronized(LockRegistry.lock) {
            LockRegistry.checkActive(this)
            if (resumption != null && resumption.size != 0) {
                val operationResult = merge(
                    parent.currentId(),
                    resumption, modifiedOwner, parent.invalidIds()
                )
                // Any result other than SKIP_IO returns at once, skipping the hand-over below and
                // leaving completed false.
                if (operationResult != LockKt.SKIP_IO) return operationResult
                val node = parent.pendingLocks()
                if (node != null) {
                    // If the parent already has pending locks, these are added to them. Otherwise
                    // this set becomes the parent's, and the local reference is cleared.
                    node.addAll(resumption)
                } else {
                    parent.setPending(resumption)
                    this.pending = null
                }
            } else {
                abandon()
            }
            // The parent's id advances once, and only when it is behind this node's id. For
            // example, current 5 with index 7 advances; current 7 or 9 does not.
            if (parent.currentId().compareTo(index) < 0) {
                parent.advanceId()
            }
            parent.setInvalidIds(parent.invalidIds().clear(index).andNot(this.ownedLocks))
            parent.markReleased(index)

            // Update required unlock count
            val unlockSlot = this.unlockSlot
            // Cleared to -1 before the hand-over, so the slot reaches the parent once.
            this.unlockSlot = -1
            if (unlockSlot >= 0) {
                parent.unlockSlots = parent.unlockSlots + unlockSlot
            }

            // Hand the local locks over to the parent node
            val localLocks = this.ownedLocks
            // This is the same monitor as the outer block; JVM monitors are reentrant, so this
            // does not block.
            synchronized(LockRegistry.lock) {
                parent.ownedLocks = parent.ownedLocks.or(localLocks)
            }
            var unlocks = this.unlockSlots
            if (unlocks.isNotEmpty()) {
                val parentLocks = parent.unlockSlots
                if (parentLocks.isNotEmpty()) {
                    // Parent slots come first, then this node's: [1, 2] and [3] give [1, 2, 3]. An
                    // empty parent list is simply replaced by this node's.
                    unlocks = parentLocks + unlocks
                }
                parent.unlockSlots = unlocks
            }
        }

        this.completed = true
        if (!this.notified) {
            this.notified = true
            parent.release()
        }
        return LockKt.SKIP_IO
    }
}
