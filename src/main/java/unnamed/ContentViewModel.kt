/*
 * Holds screen state seeded from the source's enabled flag, publishes it as a read-only stream,
 * and exposes a Unit event flow built over a buffered channel.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

class ContentViewModel(
    source: ConfigRepository,
    private val listener: RemoteDataSource,
    eventFlowHolder: EventHub
) : ViewModel() {
    val state = MutableStates.wrap(
        GiftTransactionListingSettingUiState(
            isReducedEnabler = source.enabled,
            false,
            InputState(null, 3),
            1
        )
    )
    val stateFlow: StateStream<GiftTransactionListingSettingUiState> =
        FlowUtils2.readOnly(state)

    private val _uiEvents = ChannelFactory.create(Channel.BUFFERED, 6, null)
    val uiEvents: EventFlow<Unit> = ComposeLayoutApplier.asFlow(_uiEvents)

    /**
     * Declared last, so the state and event channel are already initialized when this view model
     * is passed in.
     */
    private val collector = StateHolder(this, eventFlowHolder)
}
