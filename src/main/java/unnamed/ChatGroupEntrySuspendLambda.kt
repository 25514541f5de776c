/*
 * Runs the chat group entry flow. It sets the UI state to loading, then checks the visitor status,
 * the current user id, the lazily fetched entry status and the profile restriction, in that order.
 * It then sends one event or writes one log line for the outcome. When the status is allowed and
 * the profile is not restricted, it opens the first chat group fetched for the user or reports
 * that there is none. Finally it sets the loading state back to idle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

internal class ChatGroupEntrySuspendLambda(
    private val viewModel: ChatGroupEntryViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            _uiState.update {
                it.copy(
                    loadState = LoadState.Loading,
                )
            }
            // 仅在需要时才会启动
            val statusDeferred = scope.async(start = CoroutineStart.LAZY) {
                fetchEntryStatus()
            }
            val userId = userRepository.currentUser()?.id

            // The visitor and user id checks come before any await, so the status fetch never
            // starts for visitors or when the id is null or empty.
            if (accountRepository.isVisitor()) {
                _events.send(ShowVisitorNotice)
            } else if (userId.isNullOrEmpty()) {
                AppLogger.info("user id should not be null")
            } else if (statusDeferred.await().isBlocked) {
                _events.trySend(ShowEntryBlocked)
            } else if (statusDeferred.await().isAllowed) {
                val profile = profileRepository.dataSource.loadProfile()
                // A null profile counts as unrestricted.
                if (profile != null && profile.isRestricted) {
                    _events.send(ShowNoChatGroup)
                } else {
                    val group = fetchChatGroups(userId).firstOrNull()
                    if (group == null) {
                        _events.send(ShowNoChatGroup)
                    } else {
                        _events.send(OpenChatGroup(group.id))
                    }
                }
            } else {
                // Reached when the entry status is neither blocked nor allowed.
                _events.trySend(ShowEntryMessage(statusDeferred.await().message))
            }

            _uiState.update {
                it.copy(
                    loadState = LoadState.Idle,
                )
            }
        }
    }
}
