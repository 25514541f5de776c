package unnamed

import androidx.lifecycle.viewModelScope
import com.pk.base.BaseViewModel
import com.pk.data.network.response.OrderData
import com.pk.model.UserSkillData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OrderCenterViewModel(val orderRepository: ProfileRemoteSource,
                      val configProvider: UserRepository,
                      val sessionStore: AuthStateHolder,
                      val skillRepository: SkillRepository,
) : BaseViewModel<OrderCenterUiState>(OrderCenterUiState(false, null, emptyList())) {

    /**
     * tryEmit does not suspend; whether an event is kept once the buffer is full depends on
     * sharedFlow's settings.
     */
    val eventChannel = MutableSharedFlow<OrderCenterEvent>(extraBufferCapacity = 1)
    val eventFlow = eventChannel.asSharedFlow()

    init {
        // The two start-up jobs: sign-in changes become AuthChanged, and the tabs follow whether
        // the user is a player.
        viewModelScope.launch { OrderFlagUpdater(this@OrderCenterViewModel).variantZero() }
        viewModelScope.launch { OrderFlagUpdater(this@OrderCenterViewModel).variantOne() }
    }

    internal fun updateOrderCenter(reducer: OrderCenterUiState.() -> OrderCenterUiState) = updateState(reducer)

    /**
     * Orders again what [order] was (AllOrderFragmentAction's default case): the player's skill and
     * whether the free trial is still open are read together, then the order screen opens
     * (GoReorder). A failure is logged; the loading flag is cleared either way.
     */
    fun onServiceClick(order: OrderData) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> AppLogger.error(e) }) {
            UserSkillLoadCoroutine(this@OrderCenterViewModel, order).invoke(this)
        }
    }

    /** The chat with the order's player. */
    fun onChatClick(order: OrderData) {
        eventChannel.tryEmit(GoChatRoom(order.playerUserId))
    }

    /** True while the signed-in user has not used their free trial. */
    suspend fun hasValidDiamondProductCategoryDetail(): Boolean = OrderFlagUpdater(this).variantTwo()

    /** The player's skill [userSkillId] as the order screen takes it, from the player's skill list. */
    suspend fun loadUserSkillProductIfNeeded(playerUserId: String, userSkillId: Int): UserSkillData =
        skillRepository.fetchUserSkills(playerUserId).first { it.id == userSkillId }.toUserSkillData()

    /**
     * An ongoing order opens its ongoing detail, any other its history (the status check, read as
     * OrderStatuses.isOngoing, the rule OrderCenterActivity.initIntent applies).
     */
    fun postOrderEvent(data: OrderData) {
        eventChannel.tryEmit(if (OrderStatuses.isOngoing(data.orderStatus)) GoOrderDetailOngoing(data) else GoOrderDetailHistory(data))
    }

    /**
     * Uses the same rule as postOrderEvent for a case.
     */
    fun postOrderStatus(data: OrderData) {
        eventChannel.tryEmit(if (OrderStatuses.isOngoing(data.orderStatus)) GoCaseDetailOngoing(data) else GoCaseDetailHistory(data))
    }
}
