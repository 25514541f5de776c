package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.OrderPlayerRequest
import com.pk.data.serialize.OrderPlayerType
import com.pk.feature.order.InsufficientDiamonds
import com.pk.feature.order.OrderEvent
import com.pk.feature.order.OrderFailed
import com.pk.feature.order.OrderSuccess
import com.pk.model.UserSkillData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The order screen's view model (OrderFragment): one skill of one player, the count, the service
 * time and a note; [submit] places the order (OrderApi.create) once the boss's blue diamonds cover
 * it. Its arguments are the fragment's (through the SavedStateHandle, under the names OrderFragment
 * keeps them), as DispatchLambda2 case 16 hands them to the first commit's assisted form.
 */
class UserSkillViewModel(
    savedStateHandle: SavedStateHandle,
    private val orderApi: OrderApi,
    private val wallet: SnapshotRepository,
) : ViewModel() {
    private val userId: String = savedStateHandle["userId"] ?: ""
    private val useFreeTrial: Boolean = savedStateHandle["useFreeTrial"] ?: false
    private val dispatchId: Long = savedStateHandle["dispatchId"] ?: 0L
    private val isDispatchFreeTrial: Boolean = savedStateHandle["isDispatchFreeTrial"] ?: false

    private val _state = MutableStateFlow(
        PromoteUiState(
            skill = checkNotNull(savedStateHandle.get<UserSkillData>("skillData")),
            quantity = savedStateHandle["orderQuantity"] ?: 1,
            serveTime = LocalDateTime.now().run {
                val minute = minute
                // Next half-hour boundary
                val adjustedMinute = (minute / 30 + 1) * 30
                // Zeroing the minute first lets adding 60 roll over into the next hour instead of
                // overflowing the minute field.
                withMinute(0).withSecond(0).withNano(0).plusMinutes(adjustedMinute.toLong())
            },
            useFreeTrial = useFreeTrial,
        )
    )

    val uiState = _state
        .asStateFlow()

    /**
     * Buffered so one-shot UI actions sent before a collector attaches are kept; receiveAsFlow
     * hands each event to only one collector.
     */
    private val _eventChannel =
        Channel<OrderEvent>(Channel.BUFFERED)
    val uiEvent = _eventChannel.receiveAsFlow()

    init {
        // The balance shown under the price; a failure leaves it unknown.
        viewModelScope.launch {
            runCatching { wallet.loadAll() }
                .onSuccess { result -> _state.update { it.copy(points = result.blueDiamondAmount.toLong()) } }
                .onFailure { AppLogger.error(it, "order: wallet") }
        }
    }

    /** One more, up to 999 (DeferredActionLambda case 8). */
    fun onPlusQuantity() {
        _state.update { it.copy(quantity = (it.quantity + 1).coerceAtMost(MAX_QUANTITY)) }
    }

    /** One fewer, at least 1 (DeferredActionLambda case 9). */
    fun onMinusQuantity() {
        _state.update { it.copy(quantity = (it.quantity - 1).coerceAtLeast(1)) }
    }

    fun onNoteChange(note: String) {
        _state.update { it.copy(note = note) }
    }

    /**
     * Places the order. A paid order that the boss's blue diamonds (read again now) do not cover
     * gives [InsufficientDiamonds] and sends nothing; a failed request gives [OrderFailed].
     */
    fun submit() {
        val state = _state.value
        if (state.loading) return
        _state.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                if (!useFreeTrial && !isDispatchFreeTrial) {
                    val balance = wallet.loadAll().blueDiamondAmount
                    _state.update { it.copy(points = balance.toLong()) }
                    if (balance < state.price) {
                        _eventChannel.send(InsufficientDiamonds)
                        return@launch
                    }
                }
                val orderType = when {
                    isDispatchFreeTrial -> OrderPlayerType.DISPATCH_FREE_TRIAL
                    dispatchId != 0L -> OrderPlayerType.DISPATCH
                    useFreeTrial -> OrderPlayerType.FREE
                    else -> OrderPlayerType.NORMAL
                }
                val request = OrderPlayerRequest(
                    skillId = state.skill.id,
                    playerUserId = userId,
                    quantity = state.quantity,
                    note = state.note,
                    serveTime = state.serveTime.atZone(ZoneId.systemDefault()).toEpochSecond(),
                    orderType = orderType,
                    dispatchId = dispatchId.takeIf { it != 0L },
                )
                val order = orderApi.create(request).data
                _eventChannel.send(OrderSuccess(order))
            } catch (e: Exception) {
                AppLogger.error(e, "order failed")
                _eventChannel.send(OrderFailed)
            } finally {
                _state.update { it.copy(loading = false) }
            }
        }
    }

    companion object {
        const val MAX_QUANTITY = 999
    }
}

/**
 * What the order screen shows: the skill, the count, the service time, the note, the boss's blue
 * diamonds ([points], null until read) and whether a request is out.
 */
data class PromoteUiState(
    val loading: Boolean = false,
    val skill: UserSkillData,
    val quantity: Int = 1,
    val serveTime: LocalDateTime,
    val note: String = "",
    val points: Long? = null,
    val useFreeTrial: Boolean = false,
) {
    /** The skill's price per unit times the count; a free trial costs nothing. */
    val price: Long get() = if (useFreeTrial) 0L else skill.diamond * quantity
    val enabled: Boolean get() = !loading
}
