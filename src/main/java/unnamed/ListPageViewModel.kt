package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Two launch blocks started in init load the page data.
 */
class ListPageViewModel(
    val session: BundleWrapper2,
    val dispatcher: ActionScope,
    val source: ListPageSource,
) : ViewModel() {

    val stateFlow = MutableStateFlow(
        ListPageUiState(
            LoadState2.Idle,
            EmptyList2,
            false,
            false
        )
    )
    val eventFlow = FlowUtils2.readOnly(stateFlow)


    /**
     * These events feed the state flow below.
     */
    val events = ChannelFactory.create(-2, 6, null,)
    val state = ComposeLayoutApplier.asFlow(events)
    init {

        RetryUtils.launchWith(viewModelScope, RetryUtils.defaultContext, ViewModelLaunchBlock(this, null, 19))

        RetryUtils.launchWith(viewModelScope, RetryUtils.defaultContext, FlagLaunchBlock(this, true, null, 4))
    }
    fun resetUiState() {


        // Only the loaded flag is cleared; other fields keep their values.
        stateFlow.update { value ->
            value.copy(loaded = false)
        }
    }
}
