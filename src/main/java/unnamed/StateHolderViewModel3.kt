package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

class StateHolderViewModel3(
    private val dataSource: GachaBattleController,
    private val preferences: AudioSessionManager,
    private val adRepository: ActionScope,
    private val settings: SnapshotRepository,
    urlBuilder: UrlBuilder
) :
    ViewModel() {

    private val state: StateFlowHolder<GachaBattleListUiState>
    val uiState: ReadOnlyStateFlow<GachaBattleListUiState>
    private val channel: EventChannel3<Any>
    private val events: ChannelEventFlow<Any>
    private val eventFlow: StateFlow<Any>

    init {
        val session = urlBuilder.currentSession()
        // The session may be null, in which case a null path is passed to resolveUrl for the
        // initial state.
        this.state = StateFlowFactory.create(GachaBattleListUiState(false, 0.0, null, urlBuilder.resolveUrl(session?.info?.path), EmptyList2, GachaDialogState.NONE))
        this.uiState = FlowUtils2.asReadOnly(this.state)
        this.channel = ChannelFactory.createChannelWithBuffer(0, 7, null)
        this.events = ComposeLayoutApplier.asFlow(this.channel)
        val dispatcher = dataSource.dispatcher
        val combined = FlowCombiner(LoaderFlow(BattleListLoader(3, dataSource), null, 3), dispatcher, null)
        this.eventFlow = AnimationSpec.toStateFlow(GachaCover7(combined.flow, 7), viewModelScope)
        // Loaders start only after state, channel and eventFlow are assigned, because the launched
        // coroutines read these fields from this.
        RetryUtils.afterDelay(viewModelScope, RetryUtils.configs, GachaLoadCoroutine(this, null, 0))
        startObserving()
    }

    /**
     * Resets only the dialog; loaded data stays in the state.
     */
    fun clearError() =
        state.update { it.copy(dialogState = GachaDialogState.NONE) }


    fun startObserving() {
        // Each call launches three more retrying loaders with codes 3, 1 and 2; repeated calls do
        // not cancel earlier ones.
        RetryUtils.afterDelay(viewModelScope, RetryUtils.configs, GachaLoadCoroutine(this, null, 3))
        RetryUtils.afterDelay(viewModelScope, RetryUtils.configs, GachaLoadCoroutine(this, null, 1))
        RetryUtils.afterDelay(viewModelScope, RetryUtils.configs, GachaLoadCoroutine(this, null, 2))
    }
}
