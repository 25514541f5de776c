package unnamed

class CoroutineLauncher (drawingViewModel: DrawingViewModel, kind: Int) {
    private val kind = kind
    private val owner = drawingViewModel

    /**
     * Kind 0 collects repository events until the flow ends or the coroutine is cancelled.
     */
    suspend fun run(){
        when (kind) {
                    0 -> {
                        (BlockingRunner.asFlow(owner.repository.events)).collect(OrderAction(12, owner))
                    }
                    else -> {
                        // Reload starts only after the state change has been stored.
                        val mSharedState = owner.mutableState
                        // retry until the flag update is applied atomically
                        while (!mSharedState.compareAndSet(
                                mSharedState.value,
                                DrawingState.copyOf(mSharedState.value, true, 0, 2)
                            )) {
                        }
                        owner.repository.reload()
                    }
                }
    }
}
