/*
 * Turns order-list actions into one-shot events on a shared flow that the screen collects. For a
 * reorder, it fetches the user's free-trial status and the order user's skill data at the same
 * time and emits ReorderReadyEvent once both arrive. The loading flag is set by replacing the
 * whole state with a new OrderCenterState, so every other state field goes back to its default.
 */
package com.pk.playone.ui.order_center

import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.LabelListData
import com.pk.data.network.response.OrderData
import com.pk.data.network.response.UserSkillData
import com.pk.data.repository.user.UserRepository
import com.pk.playone.util.isCompleted
import core.common.data.api.UserApi
import com.pk.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OrderCenterViewModel(
    private val userApi: UserApi,
    private val userRepo: UserRepository
) : BaseViewModel<OrderCenterState>(initialState = OrderCenterState()) {

    // One extra buffer slot so tryEmit succeeds without a suspended collector
    private val eventChannel: MutableSharedFlow<OrderCenterEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<OrderCenterEvent> = eventChannel.asSharedFlow()

    /**
     * The tryEmit result is ignored. With one buffer slot, an event sent while an earlier one is
     * still unconsumed by a subscriber is not delivered.
     */
    fun showOrderStatus(orderData: OrderData) {
        if (isCompleted(orderData.status)) {
            eventChannel.tryEmit(
                OrderStatusEvent(
                    orderData
                )
            )
        } else {
            eventChannel.tryEmit(
                OrderStatusMissingEvent(
                    orderData
                )
            )
        }
    }

    fun setLoadingState(visible: Boolean, isRefresh: Boolean) {
        // Only emits an event and does not touch state.isLoading. Both flags go to the collector
        // unchanged.
        eventChannel.tryEmit(LoadingEvent(visible, isRefresh))
    }

    fun showReorderStatus(orderData: OrderData) {
        // A completed order leads to ChargeEvent, and any other status leads to ReorderEvent.
        if (isCompleted(orderData.status)) {
            eventChannel.tryEmit(
                ChargeEvent(
                    orderData
                )
            )
        } else {
            eventChannel.tryEmit(
                ReorderEvent(
                    orderData
                )
            )
        }
    }

    /**
     * viewModelScope.launch starts a root coroutine, so this handler receives failures from getMe
     * or getUserSkill. It logs the failure and clears the loading flag.
     */
    fun onReOrderClick(orderData: OrderData): Job = viewModelScope.launch(
        CoroutineExceptionHandler { _, throwable ->
            o.a.a.e(throwable, "error onReOrderClick")
            updateState {
                OrderCenterState(isLoading = false)
            }
        }
    ) {
        // Set before either request starts, so the loading flag covers both calls.
        updateSuspend { OrderCenterState(isLoading = true) }
        // With no skill id isLoading is reset before the coroutine returns early, because the final
        // reset below is skipped.
        val userSkillId = orderData.user?.skillId ?: run {
            updateSuspend { OrderCenterState(isLoading = false) }
            return@launch
        }
        o.a.a.a("userSkillId $userSkillId")

        // Fetch free-trial eligibility and the skill data in parallel
        val useFreeTrial = async {
            val user = userRepo.getMe()
            !user.isFreeTrialUsed
        }
        val userSkillDataDeferred = async {
            val response = userApi.getUserSkill(userSkillId)
            response.data
        }

        // If either deferred fails, the sibling is cancelled, the launch fails, and the handler
        // runs. No event is emitted in that case.
        val userSkill: UserSkillData = userSkillDataDeferred.await()
        val isFreeTrialAvailable: Boolean = useFreeTrial.await()

        // emit suspends until a subscriber has buffer room. With no subscribers, it returns
        // immediately and the event is dropped.
        eventChannel.emit(
            ReorderReadyEvent(
                orderData = orderData,
                userSkillData = userSkill,
                isFreeTrialAvailable = isFreeTrialAvailable,
            )
        )

        // Reached only after the event is emitted.
        updateSuspend { OrderCenterState(isLoading = false) }
    }

    fun sendOrderWithLabels(
        orderData: OrderData,
        labelListData: LabelListData,
        isFreeTrialAvailable: Boolean,
    ) {
        // Sends the order, its chosen labels and the free-trial flag together as one event.
        eventChannel.tryEmit(
            SendOrderEvent(
                orderData,
                labelListData,
                isFreeTrialAvailable
            )
        )
    }
}
