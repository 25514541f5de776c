/*
 * Turns dispatch-order network calls into UI result types and sends a change signal after each
 * call that changes an order or bid. Most fetch methods catch failures and return an empty or
 * default state. The methods that change data let exceptions through, and they call notifyChanged
 * only after the API call returns, so a failed call sends no signal. Observers collect
 * autoRefreshChanges, and since the flow has no replay, only collectors active at emit time get
 * the signal.
 */
package unnamed

import com.pk.feature.quick_order.api.model.DispatchOrderPublishUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import com.pk.data.network.request.BidDispatchTextOrderRequest
import com.pk.data.network.request.BidDispatchVoiceOrderRequest
import com.pk.data.network.request.CancelDispatchRequest
import com.pk.data.network.response.DispatchOrderRequest
import com.pk.data.network.response.VoiceRoomCancelDispatchOrderRequest as DurationRequest
import com.pk.data.serialize.OnlineStatus
import java.io.File

class OrderSyncer(
    private val api: DispatchOrderApi,
    private val orderRepo: VoiceRoomApi2,
    private val bidRepo: UserRepository,
    private val fileStore: MediaUploader,
    private val settings: ChatMessageSocket
) {   
    /**
     * The one extra buffer slot lets emit return without waiting on a slow collector; with no
     * collectors, the value is simply dropped.
     */
    private val events = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The change signals (a bid sent, an order cancelled), as the older layer's twin names them. */
    fun autoRefreshChanges(): Flow<Boolean> = events

    suspend fun fetchCurrentOrder(): BossOrderUiState {
        return runCatching {
            val order = api.getCurrentBossOrder().data.toCardInfo()
            // An unknown-type card is turned into an exception, so the getOrElse branch below
            // returns the empty state instead.
            if (order.isTypeUnknown) {
                error("should not handle private voice order")
            } else {
                OnlineBossOrder(order)
            }
        }.getOrElse {
            AppLogger.debug( "error fetch current order, $it")
            EmptyBossOrder(DispatchOrderPublishUiModel())
        }
    }

    suspend fun fetchOrders(): OrderRecordResult {
        return runCatching {
            val resp = api.getCompletedOrders()
            OrderList(resp.data.orders.map { it.toOrderItem() })
        }.getOrElse {
            OrderList(emptyList())
        }
    }

    suspend fun cancelOrder(id: Long) {
        orderRepo.cancelDispatchOrder(DurationRequest(id))
        notifyChanged()
    }

    /**
     * If the upload gives no URL, error throws before any bid is sent, so notifyChanged is never
     * reached.
     */
    suspend fun submitBidFromFile(orderId: Long, filePath: String, duration: Int, isAnonymous: Boolean) {
        val url =
            fileStore.uploadAudio(UploadSource.AudioSource.BidDispatchOrder, File(filePath))
                ?: error("no url for the uploaded bid voice")
        api.submitCompanionVoiceBid(
            BidDispatchVoiceOrderRequest(
                dispatchId = orderId,
                voice = url,
                voiceLength = duration
            )
        )
        notifyChanged()
    }

    suspend fun fetchOrderList(id: Long): OrderListResult {
        return runCatching {
            val list = api.getCandidates(id, 1, 50).data.candidates
            OrderCandidateList(list.map {
                OrderCandidateItemInfo(
                    isSub = false,
                    isEmpty = false,
                    data = it
                )
            })
        }.also {
            // This runs before getOrElse, so it still sees the failure; with a null message, the
            // log uses the text "error fetch candidates".
            logFailure(it, null)
        }.getOrElse {
            OrderCandidateList(emptyList())
        }
    }

    suspend fun filterOrders(): AvailableOrderListResult {
        return runCatching {
            // me is null when no profile is cached, and the filter then drops orders whose
            // bossUserId is null; with me = 7, an order whose boss is 7 is dropped.
            val me = bidRepo.service.fetchCachedProfile()?.id
            val list = api.getOngoingOrders().data.orders
                .filter { it.bossUserId != me }
                .map { it.toCardInfo() }
            AvailableOrderList(list)
        }.getOrElse { AvailableOrderList(emptyList()) }
    }

    suspend fun submitRecording(id: Long, message: String, isAnonymous: Boolean) {
        api.submitCompanionTextBid(BidDispatchTextOrderRequest(id, message))
        notifyChanged()
    }

    suspend fun sendRequest(req: DispatchOrderRequest) {
        api.createDispatchOrder(req)
    }

    suspend fun fetchOrderDetail(id: Long): SeatUserListResult {
        // getOrThrow lets a failed request reach the caller, unlike the fetches above that fall
        // back to empty results.
        val detail = api.getGlobalOrder(id).getOrThrow().data
        val order = detail.order.toCardInfo()
        // A bidder with no playerInfo or no userId is skipped. Missing skill fields become empty
        // strings or zero, and a missing online status becomes OFFLINE.
        val list = detail.bidders.mapNotNull {
            val player = it.playerInfo ?: return@mapNotNull null
            val uid = player.userId?:return@mapNotNull null
            BidPlayer(
                userId = uid,
                nickname =  player.nickname.orEmpty(),
                avatar = player.avatar.orEmpty(),
                signature = it.skillInfo?.signature.orEmpty(),
                voiceUrl = it.skillInfo?.voiceUrl.orEmpty(),
                onlineStatus = player.onlineStatus?.let(ProfileMapper::toOnlineStatus) ?: OnlineStatus.OFFLINE,
                price = it.skillInfo?.price.orZero(),
                orderCount = it.skillInfo?.orderCount.orZero()
            )
        }
        return SeatUserList(order, list)
    }

    suspend fun notifyChanged() {
        events.emit(true)
    }

    /**
     * The status argument is sent as the cancelType of the dispatch order.
     */
    suspend fun updateStatus(status: Int, orderId: Long) {
        api.cancelDispatchOrder(
            CancelDispatchRequest(
                dispatchId = orderId,
                cancelType = status
            )
        )
        notifyChanged()
    }

    /** A failed fetch is logged with [message] and its error; a successful one is not. */
    private fun logFailure(result: Result<*>, message: String?) {
        // With message "x" and a failure e, the log line reads "x, e"; a success logs nothing.
        result.exceptionOrNull()?.let { AppLogger.debug("${message ?: "error fetch candidates"}, $it") }
    }
}
