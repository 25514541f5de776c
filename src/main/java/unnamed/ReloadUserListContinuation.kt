package unnamed

import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies launched by [StateViewModel]: kind 0 syncs the repository,
 * any other kind reloads the user list and then emits [UserListReloaded].
 */
internal class ReloadUserListContinuation(
    private val viewModel: StateViewModel,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> viewModel.repository.sync()
            else -> {
                // Loading is raised before the load and cleared in the same update that stores the
                // users.
                viewModel.uiState.update { it.copy(isLoading = true) }
                val userList = viewModel.repository.loadUserList(true)
                viewModel.uiState.update { it.copy(isLoading = false, users = userList) }
                // The event is sent only after the new list is in the state, so listeners see it.
                viewModel.events.send(UserListReloaded)
            }
        }
    }
}
