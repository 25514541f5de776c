/*
 * Keeps the review screen's state for one order: the state starts from the given order with
 * loading off and no review detail, and the init block then sets reviewFound from
 * isReviewWindowOpen. Screens read the state through uiStateFlow and one-shot events through
 * events, and fetchLabelList takes its order id from that state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.pk.data.network.response.LabelListData
import com.pk.data.network.response.OrderData
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.update

class OrderReviewViewModel(
    private val orderData: OrderData,
    private val observeLabels: Boolean,
    private val orderRepo: OrderCache,
    private val labelApi: ProfileRemoteSource,
    private val navigator: DataLoader
) : ViewModel() {

    private val uiState = MutableStates(
        OrderReviewUiState(
            isLoading = false,
            orderData = orderData,
            reviewFound = false,
            reviewDetail = null,
        )
    )

    val uiStateFlow: StateFlowHolder<OrderReviewUiState> = FlowUtils2.asReadOnly(uiState)

    private val eventChannel = ChannelFactory.create(-2)
    val events: EventFlow = ComposeLayoutApplier.toFlow(eventChannel)

    suspend fun fetchLabelList(): Any {
        val orderId = uiState.value.orderData.orderId
        // Any failure of the request or of the cast to LabelListData yields a label list built
        // from EmptyGiftList instead of an error.
        return runCatching {
            labelApi.fetchLabels(orderId).body as LabelListData
        }.getOrElse {
            (LabelListData(EmptyGiftList))
        }
    }


    init {
        uiState.update {
            it.copy(
                reviewFound = isReviewWindowOpen(orderData),
            )
        }

        ScopeProvider.scopeOf(this).launchCoroutine {

        }

        if (observeLabels) {
            CoroutineScope2.launchScoped(ScopeProvider.scopeOf(this), CoroutineScope2.defaultContext) {

            }
        }
    }

    private fun isReviewWindowOpen(orderData: OrderData): Boolean {
        val review = orderData?.reviewInfo ?: return false
        val dueDate = DateUtils.toLocalDateTime(DateUtils.parse(review.dueDate))
        val created = DateUtils.toLocalDateTime(DateUtils.parse(review.createdAt))
        val diffHourFromNow = ChronoUnit.HOURS.between(created, LocalDateTime.now())
        AppLogger.debug("diffHourFromNow $diffHourFromNow")
        // True only when both dates parse to the same moment and fewer than 224 whole hours have
        // passed since creation; for example, created 10 hours ago gives 10 < 224, so true, while
        // 230 hours ago gives false.
        return dueDate == created && diffHourFromNow < 224
    }
}
