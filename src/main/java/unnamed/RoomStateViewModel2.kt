package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RoomStateViewModel2(
    val distributedJoinManager: DistributedJoinManager,
    val bGachaBattleRouter: GachaBattleController,
    bCurrentBattleRepository: SnapshotRepository,
    actionScope: ActionScope,
    val eventSink: AnalyticsTracker,
) : ViewModel() {

    /**
     * Initial setup state starts at step 1 with a pool size of 2 and no dialog shown.
     */
    val _state1 = MutableStateFlow(
        GachaBattleSetupUiState(
            showSwitchBattleDialog = false,
            pinnedBattleSlots = listOf(),
            prizePoolPreviewsId = "",
            activeStep = 1,
            creatingBattleSlotIndex = 0,
            prizePoolSize = 2,
            battleCreationStartTimestampSeconds = 0.0,
            dialogState = NoDialog
        )
    )
    val protectedState = _state1.asStateFlow()
    /**
     * Buffered channel so one-shot events queue until the UI collects them; each event goes to one
     * collector only.
     */
    val _state = Channel<BattleEvent>(Channel.BUFFERED)
    val state = _state.receiveAsFlow()

    /**
     * Coroutine failures in this view model are routed through this handler.
     */
    val errorHandler = ViewModelErrorHandler(this, actionScope)

    init {
        viewModelScope.launch(errorHandler) {
        }
        launchOn(viewModelScope, backgroundContext) {
        }
        launchOn(viewModelScope, backgroundContext) {
        }
    }

    /**
     * Clears any dialog while the rest of the setup state stays as it is.
     */
    fun resetState() {
        _state1.update { it.copy(dialogState = NoDialog) }
    }
}
