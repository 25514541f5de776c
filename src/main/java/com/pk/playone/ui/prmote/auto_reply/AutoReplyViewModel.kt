/*
 * Loads the chat welcome message when created and saves edited text through ChatApi. Progress
 * shows in the isLoading state, while results go out as one-off events. Both coroutines share an
 * exception handler.
 */
package com.pk.playone.ui.prmote.auto_reply

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import com.pk.data.network.ChatApi
import com.pk.data.network.request.ChatWelcomeMessageRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class AutoReplyViewModel(
    private val chatApi: ChatApi
) : BaseViewModel<AutoReplyState>(
    AutoReplyState()
) {
    /**
     * There is no replay, so an event emitted before uiState is collected is lost. The one buffer
     * slot lets emit return while a collector is busy.
     */
    private val events = MutableSharedFlow<AutoReplyEvent>(extraBufferCapacity = 1)

    val uiState: SharedFlow<AutoReplyEvent> = events.asSharedFlow()

    /**
     * Any failure in either coroutine lands here, so isLoading is reset instead of staying true.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, ex ->
        Timber.e(ex, "update welcome msg error: ${ex.message}")
        updateState {
            copy(isLoading = false)
        }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            updateState {
                copy(isLoading = true)
            }
            val welcomeMessageResponse = chatApi.getWelcomeMessage()
            // The loaded text goes out as an event and is not written into welcomeMessage state.
            events.emit(AutoReplyEvent.MessageLoaded(welcomeMessageResponse.data.message))
            updateState {
                copy(isLoading = false)
            }
        }
    }

    fun updateWelcomeMessage(message: String?) {
        updateState {
            // A null message is stored as an empty string.
            copy(welcomeMessage = message.orEmpty())
        }
    }

    /**
     * Sends the message argument, not the welcomeMessage state. A non-error response with any
     * other code emits nothing.
     */
    fun saveAutoReply(message: String) = viewModelScope.launch(exceptionHandler) {
        updateState {
            copy(isLoading = true)
        }
        val response = chatApi.saveWelcomeMessage(
            ChatWelcomeMessageRequest(message)
        )
        // Only a non-error response with code 400006 emits DuplicateWelcomeMessage; an error
        // response emits ShowError.
        if (!response.isError && response.code == 400006) {
            events.emit(AutoReplyEvent.DuplicateWelcomeMessage)
        } else if (response.isError) {
            events.emit(AutoReplyEvent.ShowError)
        }
        updateState {
            copy(isLoading = false)
        }
    }
}
