package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SessionViewModel4(
    private val config: ChatRepository,
    private val repository: PurchaseProcessor,
    private val useCase: SnapshotRepository,
    private val dispatcher: ProfileLoader,
    private val logger: AnalyticsTracker,
) : ViewModel() {
    /**
     * Starts with no charge type and zero or empty defaults; the two jobs below have no source to
     * fill it from.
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
        // Each job has its own coroutine so neither waits on the other.
        viewModelScope.launch { collectChargeType() }
        viewModelScope.launch { collectFirstChargePromptType() }
    }

    /**
     * The charge-type flow this job collected into the state's chargeType (read from the
     * ChatRepository) exists in no file, so the job only logs.
     */
    private suspend fun collectChargeType() {
        AppLogger.debug("collectChargeType: no charge-type source")
    }

    /**
     * The first-charge prompt-type flow (read from the PurchaseProcessor) exists in no file either.
     */
    private suspend fun collectFirstChargePromptType() {
        AppLogger.debug("collectFirstChargePromptType: no prompt-type source")
    }
}
