package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Forwards load requests to [repository] and launches the matching load in [scope].
 * @param scope the coroutine scope where loading jobs will be launched
 * @param repository the handler that performs the loads
 */
class RefreshManager<T : Any, Key : Any>(
    val scope: CoroutineScope,
    val repository: SyncProcessor<Key, T>,
) {
    // Pending requests and block states; access goes through the holder's lock.
    val stateHolder = SyncState<Key, T>()

    // Runs the launched loads one at a time.
    val refreshRequest = SuspendRunner(false)

    /**
     * Asks [repository] how to start; when it wants an initial refresh,
     * appends and prepends are blocked until that refresh has run.
     */
    suspend fun initialize(): InitializeAction {
        val action = repository.initialize()
        // Blocking both ends makes boundary loads wait until the first refresh clears these
        // states.
        if (action == InitializeAction.LAUNCH_INITIAL_REFRESH) {
            // Both block states change inside one locked use, so no caller sees only one end
            // blocked.
            stateHolder.use {
                it.setBlockState(LoadType.APPEND, BlockState.REQUIRES_REFRESH)
                it.setBlockState(LoadType.PREPEND, BlockState.REQUIRES_REFRESH)
            }
        }
        return action
    }

    /**
     * Records the request in [holder] and, if it is new, launches a refresh
     * or a boundary load depending on [type].
     */
    fun enqueueLoad(holder: SyncState<Key, T>, type: LoadType, state: PagedResult) {
        // Adding under the lock reports whether this request is new; a duplicate launches nothing,
        // so each request type runs once until handled.
        val isNewRequest = holder.use { it.add(type, state) }
        if (isNewRequest) {
            when (type) {
                // Refresh and boundary loads use separate runners because they are serialized
                // differently.
                LoadType.REFRESH -> scope.launch { runRefresh() }
                else -> scope.launch { runBoundaryLoad() }
            }
        }
    }

    fun requestLoad(type: LoadType, state: PagedResult) {
        // Public entry point that always records into this manager's own holder.
        enqueueLoad(stateHolder, type, state)
    }
}
