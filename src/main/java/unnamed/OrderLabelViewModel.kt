package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.network.response.LabelListData
import com.pk.data.network.response.OrderData

class OrderLabelViewModel(
    val order: OrderData,
    val orderHandler: OrderHandler,
    val labelRepository: LabelRepository,
    val appConfig: AppConfig,
) : ViewModel() {
    val mutableState = StateHolders.mutableOf(OrderLabelState(order, false))
    val state = FlowUtils.readOnly(mutableState)
    /**
     * The channel is created once per view model, and events are exposed only as a flow.
     */
    val eventChannel = ChannelFactory.createDefault(-2, 6, null)
    val events = FlowOps.asFlow(eventChannel)
    val actions = OrderLabelActions(this)

    /** Loads the labels for the current order, falling back to an empty list on any failure. */
    suspend fun loadLabels(): LabelListData {
        // The id is read from the current state at call time, not from the constructor's order.
        val id = mutableState.value.order.id
        // runCatching also turns a failed cast of the response data into the empty fallback.
        val result = runCatching {
            labelRepository.fetchLabels(id).data as LabelListData
        }
        return result.getOrDefault(LabelListData(emptyList()))
    }
}
