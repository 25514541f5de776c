/*
 * View model exposing a read-only menu UI state that starts with an empty list, plus an event flow
 * backed by a channel. As soon as it is constructed, it launches loading of the dispatch order
 * data in its own scope, with errors routed to a dedicated handler.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.network.response.VoiceRoomDispatchOrderData

class VoiceRoomDispatchOrderViewModel(
    placement: BannerPlacement,
    data: VoiceRoomDispatchOrderData,
    private val userRepository: UserRepository,
    private val actionScope: ActionScope,
) : ViewModel() {

    private val mutableUiState = FlowUtils2.createStateFlow(VoiceRoomActionMenuUiState(emptyList()))
    val uiState = FlowUtils.asReadOnly(mutableUiState)
    private val eventChannel = ChannelFactory.create(-2, 6, null)
    val events = ComposeLayoutApplier.asFlow(eventChannel)

    init {
        CoroutineLauncher.launch(
            ViewModelCoroutineScopes.scopeOf(this),
            CoroutineErrorHandler5(this),
            null,
            LoadDispatchOrderBlock(data, this, placement, null, 0),
            2
        )
    }
}
