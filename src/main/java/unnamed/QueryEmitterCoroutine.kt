package unnamed

import kotlinx.coroutines.flow.update

class QueryEmitterCoroutine(
    private val viewModel: FeedViewModel,
    private val query: String,
    private val index: Int,
) {
    /**
     * Dispatches on index: 0 nickname, 1 like, 2 pin, 3 unlock, otherwise unpin.
     */
    suspend operator fun invoke() {
        when (index) {
            0 -> {
                // Each branch except 3 acts only when the session reports not logged in; otherwise
                // it emits SessionEvent instead.
                if (!viewModel.userSession.isLoggedIn()) {
                    // Loading is set before the suspending call and cleared after the event; if
                    // the call throws, isLoading stays true.
                    viewModel.stateFlow.update { it.copy(isLoading = true) }
                    viewModel.messageSender.saveNickname(query)
                    viewModel.messageSender.events.emit(FeedRemovedEvent(query))
                    viewModel.stateFlow.update { it.copy(isLoading = false) }
                } else {
                    viewModel.eventChannel.emitSuspend(SessionEvent)
                }
            }

            1 -> {
                if (!viewModel.userSession.isLoggedIn()) {
                    viewModel.groupRepository.like(query)
                    viewModel.messageSender.events.emit(FeedUserFollowed(query))
                } else {
                    viewModel.eventChannel.emitSuspend(SessionEvent)
                }
            }

            2 -> {
                if (!viewModel.userSession.isLoggedIn()) {
                    viewModel.stateFlow.update { it.copy(isLoading = true) }
                    viewModel.messageSender.setPinned(query, true)
                    viewModel.messageSender.events.emit(FeedPinned(query))
                    viewModel.stateFlow.update { it.copy(isLoading = false) }
                } else {
                    viewModel.eventChannel.emitSuspend(SessionEvent)
                }
            }

            // Unlock runs regardless of login state.
            3 -> {
                viewModel.stateFlow.update { it.copy(isLoading = true) }
                val privilege = viewModel.messageSender.fetchPrivilege(query)
                // The event carries the fetched media list, lock flag and price, so listeners need
                // no second fetch.
                viewModel.messageSender.events.emit(FeedUnlocked(query, privilege.mediaDataList, privilege.isLocked, privilege.unlockPrice))
                viewModel.stateFlow.update { it.copy(isLoading = false) }
            }

            else -> {
                if (!viewModel.userSession.isLoggedIn()) {
                    viewModel.stateFlow.update { it.copy(isLoading = true) }
                    viewModel.messageSender.setPinned(query, false)
                    viewModel.messageSender.events.emit(FeedUnpinned(query))
                    viewModel.stateFlow.update { it.copy(isLoading = false) }
                } else {
                    viewModel.eventChannel.emitSuspend(SessionEvent)
                }
            }
        }
    }
}
