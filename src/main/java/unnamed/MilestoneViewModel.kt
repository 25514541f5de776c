package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pk.model.MilestoneOwner
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Shows either another user's profile or the current room's operation, depending on the saved
 * milestone owner.
 */
class MilestoneViewModel(
    savedStateHandle: SavedStateHandle,
    private val gameConfigRepository: GameConfigRepository,
    private val actionScope: ActionScope,
) : ViewModel() {

    private val _printStateFlow = MutableStateFlow(PrintState(false))
    val printStateFlow = _printStateFlow.asStateFlow()
    /**
     * Buffered channel: one-off messages wait for a collector instead of being dropped, and each
     * is received once.
     */
    private val _printMessageFlow = Channel<PrintMessage>(Channel.BUFFERED)
    val printMessageFlow = _printMessageFlow.receiveAsFlow()

    /**
     * No replay and no buffer, so emit suspends until the combine below is collecting.
     */
    private val _printNextMessageFlow = MutableSharedFlow<PrintMessage?>()

    /**
     * Null when the key is absent, which takes the combine branch below.
     */
    val milestoneOwner = savedStateHandle.get<MilestoneOwner>("milestoneOwner")

    /**
     * Unsynchronized lazy; read only from the flow built below.
     */
    val actionJob by lazy(LazyThreadSafetyMode.NONE) {
        ActionJob()
    }

    /**
     * For another user, only non-null user results pass through; otherwise room operations are
     * combined with print messages.
     */
    val lazyHelperFlow: Flow<*> = if (milestoneOwner is MilestoneOwner.Other) {
        val userId = milestoneOwner.userId
        // The id is copied to a local so the request lambda captures a stable value.
        RequestFlow(
            { gameConfigRepository.getUser(null, userId) },
            gameConfigRepository.dispatcher
        ).flow.filterNotNull().stateInScope(viewModelScope)
    } else combine(
        RequestFlow(
            { gameConfigRepository.getRoomOperation(null) },
            gameConfigRepository.dispatcher
        ).flow.stateInScope(viewModelScope),
        _printNextMessageFlow.onStart { emit(null) }
    ) { roomOperation, message ->
        actionJob.handle(roomOperation, message)
    }
}
