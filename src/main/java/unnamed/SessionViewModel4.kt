package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class SessionViewModel4(
    private val config: ChatRepository,
    private val repository: PurchaseProcessor,
    private val useCase: SnapshotRepository,
    private val dispatcher: ProfileLoader,
    private val logger: AnalyticsTracker,
) : ViewModel() {
    /**
     * Starts with no charge type and zero or empty defaults until both collectors below have
     * emitted.
     */
    private val mutableState = MutableStateFlow(ChargePromptUiState(null, 0L, "", false))
    val state = mutableState.asStateFlow()
    /**
     * Each event sent here is received by only one collector of eventFlow, and the buffer lets
     * sends go through while no one is collecting.
     */
    private val events = Channel<Any>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    init {
        // Each flow has its own coroutine so neither collector waits on the other. update applies
        // each change atomically, so one flow's writes never drop the other's field.
        viewModelScope.launchScoped(defaultPolicy) {
            config.chargeTypeFlow
                .collect {
                    mutableState.update { state ->
                        state.copy(chargeType = it)
                    }
                }
        }
        viewModelScope.launchScoped(defaultPolicy) {
            repository.firstChargePromptTypeFlow
                .collect {
                    mutableState.update { state ->
                        state.copy(firstChargePromptType = it)
                    }
                }
        }
    }
}
