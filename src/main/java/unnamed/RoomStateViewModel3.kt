package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel

public class RoomStateViewModel3(
    private val repository: MultiRoleHolder2,
    private val api: ListWrapper,
    private val scope: ContentLoader,
    scopedSource: Navigator,
    actionScope: ActionScope,
) : ViewModel() {
    /**
     * Starts with no cover and an empty purchasable list until loading fills it.
     */
    private val stateFlow = MutableStateFlow<HotDecorationTabUiState>(
        HotDecorationTabUiState(
            currentCoverUrl = null,
            purchasables = emptyList(),
        ),
    )

    private val sharedState = FlowUtils2.readOnly(stateFlow)

    /**
     * Events are Unit signals, consumed once through receiveAsFlow rather than replayed to new
     * collectors.
     */
    private val eventChannel = ChannelFactory.create<Unit>(-2)
    private val eventFlow: ClaimsJsonDeserializationConfig = ChannelFlows.receiveAsFlow(eventChannel)

    /**
     * Both maps start empty, so the merged state carries no per-item flags or strings until
     * something is written.
     */
    private val uiState = MutableStateFlow(emptyMap<Any, Boolean>())

    private val eventState = MutableStateFlow(emptyMap<Any?, String>())

    private val actionHandler = CoroutineErrorHandler2(this, actionScope)

    public val combinedState: FlowMerge

    init {
        // Shared item flow, merged first with the ui map state and then with the event map state.
        val itemSource = api.itemSource as ItemSource
        val repositoryCall = RepositoryCall(15, api)
        // Sharing in the view model scope lets both merge stages read one upstream flow, so the
        // repository source is not collected once per merge.
        val sharedItems = FlowSharing.share(
            FlowSource(FlowBlock(repositoryCall, null, 3), itemSource, null).flow,
            viewModelScope,
        )
        val firstMerger = StateMerger(3, 1, null)
        val withUiState = FlowMerge(sharedItems, uiState, firstMerger, 1)
        val secondMerger = StateMerger(3, 2, null)
        // The event map is merged onto the result of the first merge, so combinedState depends on
        // all three sources.
        combinedState = FlowMerge(withUiState, eventState, secondMerger, 1)

        // Three independent jobs: the initial load and two ScopedSourceTask variants selected by
        // their last argument, all cancelled with the view model scope.
        val viewModelScope = this.viewModelScope
        val loadTask = LoadTask(this, null, 24)
        val context = CoroutineLauncher.defaultContext
        CoroutineLauncher.launch(viewModelScope, context, loadTask)
        CoroutineLauncher.launch(
            viewModelScope,
            context,
            ScopedSourceTask(scopedSource, this, null, 0),
        )
        CoroutineLauncher.launch(
            viewModelScope,
            context,
            ScopedSourceTask(scopedSource, this, null, 1),
        )
    }
}
