/*
 * Runs one feed action for the query, picked by index, using the delegate's session, repository,
 * message sender and UI state. Most branches set isLoading to true, call the sender, emit a
 * matching feed event on the sender's event flow, and then set isLoading back to false.
 */
package unnamed

import kotlinx.coroutines.flow.update

class QueryEmitterCoroutine(
    private val viewModel: FeedListDelegate,
    private val query: String,
    private val index: Int,
) {
    suspend operator fun invoke() {
        when (index) {
            0 -> {
                // Each branch except 3 acts only for a signed-in user; a guest gets
                // LoginRequiredEvent instead.
                if (!viewModel.userSession.isGuest()) {
                    // The loading flag is set before and cleared after both the sender call and
                    // the event emission, so the UI shows loading across both steps.
                    viewModel._uiState.update { it.copy(isLoading = true) }
                    viewModel.messageSender.saveNickname(query)
                    viewModel.messageSender.events.emit(FeedRemovedEvent(query))
                    viewModel._uiState.update { it.copy(isLoading = false) }
                } else {
                    viewModel._events.send(LoginRequiredEvent)
                }
            }

            1 -> {
                if (!viewModel.userSession.isGuest()) {
                    // Unlike the other branches, liking does not toggle isLoading.
                    viewModel.groupRepository.like(query)
                    viewModel.messageSender.events.emit(FeedUserFollowed(query))
                } else {
                    viewModel._events.send(LoginRequiredEvent)
                }
            }

            2 -> {
                if (!viewModel.userSession.isGuest()) {
                    viewModel._uiState.update { it.copy(isLoading = true) }
                    // Passes true here and false in the else branch, which covers every index
                    // other than 0 to 3. The emitted event is FeedPinned here and FeedUnpinned
                    // there.
                    viewModel.messageSender.removeEntry(query, true)
                    viewModel.messageSender.events.emit(FeedPinned(query))
                    viewModel._uiState.update { it.copy(isLoading = false) }
                } else {
                    viewModel._events.send(LoginRequiredEvent)
                }
            }

            // This branch runs without the guest check, so guests can fetch the privilege too.
            3 -> {
                viewModel._uiState.update { it.copy(isLoading = true) }
                val privilege = viewModel.messageSender.fetchPrivilege(query)
                // Forwards the fetched privilege's media list, lock flag and unlock price into the
                // event unchanged.
                viewModel.messageSender.events.emit(FeedUnlocked(query, privilege.mediaDataList, privilege.isLocked, privilege.unlockPrice))
                viewModel._uiState.update { it.copy(isLoading = false) }
            }

            else -> {
                if (!viewModel.userSession.isGuest()) {
                    viewModel._uiState.update { it.copy(isLoading = true) }
                    viewModel.messageSender.removeEntry(query, false)
                    viewModel.messageSender.events.emit(FeedUnpinned(query))
                    viewModel._uiState.update { it.copy(isLoading = false) }
                } else {
                    viewModel._events.send(LoginRequiredEvent)
                }
            }
        }
    }
}
