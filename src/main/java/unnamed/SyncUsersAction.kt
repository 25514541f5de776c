/*
 * Selects a sync step by kind. Kind 0 dispatches the source's state flow with reducer 1, and kind
 * 1 calls loadAll. Any other kind dispatches the current-user flow, passed through dedupe, with
 * reducer 2.
 */
package unnamed

class SyncUsersAction(private val kind: Int, private val owner: GiftController) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val source = owner.source
                val flow = source.observeState()
                owner.dispatch(flow, StateReducer(1))
            }
            1 -> {
                owner.source.loadAll()
            }
            else -> {
                val original = owner.navigator.observeCurrentUser()
                val flow = dedupe(UserStateFlow(original, 0))
                owner.dispatch(flow, StateReducer(2))
            }
        }
    }
}
