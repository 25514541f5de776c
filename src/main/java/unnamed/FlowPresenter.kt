/*
 * Acts as a ViewModel for a feed screen and passes reload and per-post "more" actions on to a
 * FeedListDelegate. On construction it binds that delegate to viewModelScope with a
 * PresenterErrorHandler, so the delegate's coroutines end when the ViewModel is cleared. It
 * exposes a state flow that starts on the Recommend tab, an events flow fed by a buffered channel,
 * and the upload processor's task state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class FlowPresenter(
    private val actionScope: ActionScope,
    val repository: ChatRepository,
    val flowRepository: FeedListDelegate,
    taskProcessor: MediaUploadProcessor
) : ViewModel(), ScopeOwner {

    val state = MutableStateFlow(FeedUiState(FeedTab.Recommend)).asStateFlow()
    /**
     * Capacity -2 is Channel.BUFFERED.
     */
    private val _events = Channel<Any>(-2)
    /**
     * receiveAsFlow hands each event to only one collector, so events are not replayed to later
     * collectors.
     */
    val events = _events.receiveAsFlow()
    /**
     * Passes on the upload processor's task state unchanged.
     */
    val uiState = taskProcessor.taskState

    override fun release() {}

    fun reload() {
        flowRepository.resetState()
    }

    /** A post's "more" (FeedItemRenderer's `clickMoreAction`): the list delegate offers its options. */
    fun clickMoreAction(feed: FeedData) {
        flowRepository.sendMessage(feed)
    }

    init {
        // Runs once at construction and ties the delegate to this ViewModel's scope, with errors
        // going to a handler that holds this presenter.
        bindScope(viewModelScope, PresenterErrorHandler(this))
    }

    /**
     * Forwards the binding so the delegate launches its work in the given scope and handler.
     */
    override fun bindScope(scope: CoroutineScope, handler: CoroutineExceptionHandler) {
        flowRepository.bindScope(scope, handler)
    }
}
