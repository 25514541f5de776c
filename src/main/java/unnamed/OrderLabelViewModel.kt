package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.LabelListData
import com.pk.data.network.response.OrderData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The history detail's state: the order and whether its labels are loading. */
data class OrderLabelState(val order: OrderData, val loading: Boolean)

/** The labels are in: review the order with them (EventHandler2 case 19 opens the review). */
data class OrderSuccessEvent(val orderData: OrderData, val labelListData: LabelListData)

/**
 * The view model of a finished order's detail (OrderDetailHistoryFragment). Its label source is
 * the order API (the order handler and app config it was also handed are never read, and have
 * no file).
 */
class OrderLabelViewModel(
    val order: OrderData,
    val labelRepository: OrderApi,
) : ViewModel() {
    val mutableState = MutableStateFlow(OrderLabelState(order, false))
    val state = mutableState.asStateFlow()
    /**
     * The channel is created once per view model, and events are exposed only as a flow.
     */
    val eventChannel = Channel<OrderSuccessEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /** Loads the labels for the current order, falling back to an empty list on any failure. */
    suspend fun loadLabels(): LabelListData {
        // The id is read from the current state at call time, not from the constructor's order.
        val id = mutableState.value.order.id
        // runCatching turns any failed request into the empty fallback.
        val result = runCatching {
            labelRepository.fetchLabels(id).data
        }
        return result.getOrDefault(LabelListData(emptyList()))
    }

    /** The review entry: loads the labels, then asks for the review. */
    fun review() {
        viewModelScope.launch {
            mutableState.update { it.copy(loading = true) }
            eventChannel.send(OrderSuccessEvent(mutableState.value.order, loadLabels()))
            mutableState.update { it.copy(loading = false) }
        }
    }
}
