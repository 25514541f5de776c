/*
 * Holds a UserInfoUiState flow seeded with the level-instruction URL from errorMapper, and on
 * creation launches a collector that copies each current user from the repository into that state.
 * Errors passed to sideEffectHandler are logged and mapped by actionScope into a
 * ServerResponseError5 event. That event is sent on a buffered channel that screens read as
 * eventFlow, and the loading flag is cleared.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class PowerfulExposureViewModel(
    val repository: UserRepository,
    val mediaUploader: MediaUploader,
    val actionScope: ActionScope,
    errorMapper: UrlBuilder,
) : ViewModel() {

    val uiStateFlow = MutableStateFlow(UserInfoUiState(errorMapper.levelInstructionUrl(), false, null))
    val uiState = uiStateFlow.asStateFlow()

    // Buffered channel, exposed as a flow below
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, so with several collectors the events
     * are split between them rather than repeated.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    val sideEffectHandler = CoroutineExceptionHandler { _, th -> onUpdateUserInfoError(th) }

    init {
        val scope = viewModelScope
        // Launches the start-up task in the view model scope
        scope.launch { observeUserMe() }
    }

    private suspend fun observeUserMe() {
        repository.observeCurrentUser().collect { user ->
            AppLogger.debug("userMe $user")
            // update retries its copy under contention, so setting userMe does not overwrite a
            // concurrent change to other fields.
            uiStateFlow.update { it.copy(userMe = user) }
        }
    }

    private fun onUpdateUserInfoError(th: Throwable) {
        AppLogger.error(th, "update user info error.")
        // trySend returns at once without suspending, so it can run inside the exception handler;
        // when the buffer is full, the event is not delivered.
        eventChannel.trySend(ServerResponseError5(actionScope.mapError(th)))
        uiStateFlow.update { it.copy(loading = false) }
    }
}
