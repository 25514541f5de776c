package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class FlowPresenter(
    private val actionScope: ActionScope,
    private val repository: ChatRepository,
    private val flowRepository: ChatViewModel5,
    taskProcessor: MediaUploadProcessor
) : ViewModel(), ScopeOwner {

    val state = mutableStateFlow(FeedUiState(selectedTab = FeedTab.Recommend)).asStateFlow()
    /**
     * The channel is created with capacity -2, passed unchanged to createChannel.
     */
    private val _events = createChannel(-2)
    val events = _events.asFlow()
    val uiState = taskProcessor.taskState

    override fun release() {}

    fun reload() {
        flowRepository.reload()
    }

    /**
     * Binding in init hands this presenter's scope and error handler to the repository before any
     * reload.
     */
    init {
        bindScope(scopeOf(this), PresenterErrorHandler(this))
    }

    override fun bindScope(scope: CoroutineScope2, handler: CoroutineExceptionHandler2) {
        flowRepository.bindScope(scope, handler)
    }
}
