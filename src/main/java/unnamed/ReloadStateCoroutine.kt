/*
 * Marks the guardian screen as loading, kicks the user from its arguments, then clears the loading
 * and chat-blocked flags.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun reloadState(viewModel: GuardianViewModel) {
    viewModel.uiState.update {
        it.copy(isLoading = true)
    }
    viewModel.repository.api.kickUser(viewModel.args.userId)


    viewModel.uiState.update {
        it.copy(
            isLoading = false,
            isChatBlocked = false,
        )
    }
}
