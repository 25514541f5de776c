package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.OrderPlayerRequest
import com.pk.data.network.response.CouponData
import com.pk.data.serialize.OrderPlayerType
import com.pk.feature.order.InsufficientDiamonds
import com.pk.feature.order.OrderEvent
import com.pk.feature.order.FreeTrialLimitReached
import com.pk.feature.order.OrderFailed
import com.pk.feature.order.OrderSuccess
import com.pk.model.UserSkillData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.input.TextFieldState

import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The order screen's view model (OrderFragment), on OrderViewState (the
 * fragment calls it PromoteUiState): one skill of one player, the count, the service time and a
 * note; [submit] places the order (OrderApi.create) once the boss's blue diamonds cover
 * it. Its arguments are the fragment's (through the SavedStateHandle, under the names OrderFragment
 * keeps them), as DispatchLambda2 case 16 hands them to the left-out assisted form.
 */
class UserSkillViewModel(
    savedStateHandle: SavedStateHandle,
    private val orderApi: OrderApi,
    private val wallet: SnapshotRepository,
) : ViewModel() {
    private val userId: String = savedStateHandle["userId"] ?: ""

    private val _state = MutableStateFlow(
        OrderViewState(
            loading = false,
            useFreeTrial = savedStateHandle["useFreeTrial"] ?: false,
            dispatchId = savedStateHandle["dispatchId"] ?: 0L,
            userSkillData = checkNotNull(savedStateHandle.get<UserSkillData>("skillData")),
            userSkillDataList = emptyList(),
            user = null,
            quantity = savedStateHandle["orderQuantity"] ?: 1,
            serveTime = LocalDateTime.now().run {
                val minute = minute
                // Next half-hour boundary
                val adjustedMinute = (minute / 30 + 1) * 30
                // Zeroing the minute first lets adding 60 roll over into the next hour instead of
                // overflowing the minute field.
                withMinute(0).withSecond(0).withNano(0).plusMinutes(adjustedMinute.toLong())
            },
            noteState = TextFieldState(),
            selectedCoupon = null,
            exclusiveDiscountAmount = 0,
            isDispatchFreeTrial = savedStateHandle["isDispatchFreeTrial"] ?: false,
            steamSkillId = savedStateHandle["steamSkillId"],
        )
    )

    /** The boss's blue diamonds, null until read (the screen shows them under the price). */
    val points = MutableStateFlow<Long?>(null)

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
                .onSuccess { result -> points.value = result.blueDiamondAmount.toLong() }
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

    /** The service time the picker confirms (TimeConfirmedCallback's onServiceTimeConfirmed). */
    fun onServiceTimeConfirmed(time: LocalDateTime) {
        _state.update { it.copy(serveTime = time) }
    }

    /**
     * The coupon the picker hands back (`SelectableCouponFragment.RESULT_KEY`), or none: it comes
     * off the payable amount and goes with the order as its `coupon_sn`.
     */
    fun onCouponSelected(coupon: CouponData?) {
        _state.update { it.copy(selectedCoupon = coupon) }
    }

    /**
     * Places the order. A paid order whose payable amount (the total less the coupon and the
     * exclusive discount) the boss's blue diamonds (read again now) do not cover gives
     * [InsufficientDiamonds] and sends nothing; a refused free-trial order gives [FreeTrialLimitReached],
     * any other failed request [OrderFailed].
     */
    fun submit() {
        val state = _state.value
        if (state.loading) return
        _state.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                if (!state.isFreeTrialApplied) {
                    val balance = wallet.loadAll().blueDiamondAmount
                    points.value = balance.toLong()
                    if (balance < state.payableAmount) {
                        _eventChannel.send(InsufficientDiamonds)
                        return@launch
                    }
                }
                val orderType = when {
                    state.isDispatchFreeTrial -> OrderPlayerType.DISPATCH_FREE_TRIAL
                    state.dispatchId != 0L -> OrderPlayerType.DISPATCH
                    state.isFreeTrialApplied -> OrderPlayerType.FREE
                    else -> OrderPlayerType.NORMAL
                }
                val request = OrderPlayerRequest(
                    skillId = state.userSkillData.id,
                    playerUserId = userId,
                    quantity = state.quantity,
                    note = state.noteState.text.toString(),
                    serveTime = state.serveTime.atZone(ZoneId.systemDefault()).toEpochSecond(),
                    orderType = orderType,
                    dispatchId = state.dispatchId.takeIf { it != 0L },
                    couponId = state.selectedCoupon?.id,
                )
                val order = orderApi.create(request).data
                _eventChannel.send(OrderSuccess(order))
            } catch (e: Exception) {
                AppLogger.error(e, "order failed")
                // A free-trial order the server refuses (a coded refusal) means the trial is used
                // up: the charge prompt (EventHandler2 case 21); anything else failed.
                _eventChannel.send(if (state.isFreeTrialApplied && e is ApiException) FreeTrialLimitReached else OrderFailed)
            } finally {
                _state.update { it.copy(loading = false) }
            }
        }
    }

    companion object {
        const val MAX_QUANTITY = 999
    }
}
