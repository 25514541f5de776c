/*
 * Keeps a hot decoration preview's state, seeded with the given data, and starts one
 * DecorationAction job in the view model's scope at creation.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.network.response.DecorationData

class DecorationPreviewViewModel(
    data: DecorationData,
    val source: DecorationUploader,
    val chatRepository: ChatRepository,
) : ViewModel() {

    val decoration = MutableStates.wrap(HotDecorationPreviewUiState(data, null))
    /**
     * Read-only view of the state, which starts with the data and null.
     */
    val dataState: StateFlowHolder<HotDecorationPreviewUiState> = FlowUtils2.asReadOnly(decoration)

    init {
        RetryUtils.launchScoped(
            ViewModelCoroutineScopes.getViewModelCoroutineScope(this),
            RetryUtils.defaultPolicy,
            DecorationAction(data, this, null, 6),
        )
    }


}
