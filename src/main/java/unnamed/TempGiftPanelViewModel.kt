package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.GiftData
import com.pk.data.network.response.base.ApiResponse
import com.pk.data.network.request.SendGiftInLiveRoomRequest
import com.pk.feature.voice_room.ui.gift.RoomGiftPanelUiEvent
import com.pk.playone.dialog.gift.GiftPanelFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the gift panel shows: the gifts, the one picked and its count, the balance and the receivers. */
data class RoomGiftPanelUiState(
    val loading: Boolean = true,
    val gifts: List<GiftData> = emptyList(),
    val selectedGift: GiftData? = null,
    val quantity: Int = 1,
    val balance: Int = 0,
    val receivers: List<GiftReceiver> = emptyList(),
    val selectedReceivers: Set<String> = emptySet(),
) {
    /** Every selected receiver gets [quantity] of the gift: price x quantity x receivers. */
    val cost: Int get() = (selectedGift?.giftPrice ?: 0) * quantity * selectedReceivers.size
}

/**
 * The gift panel's view model (VoiceRoomGiftPanelFragment's). The gifts are the
 * gift list's (GET /api/gift/v3/list), the balance the wallet's blue diamonds; in a room
 * ([roomId] not empty) the receivers are the seated users other than oneself, with the user the
 * panel was opened for ([targetUserId]) selected. A gift that costs more than the balance is not
 * sent: the panel asks for more diamonds (the rule of the left-out gift sender,
 * `UserGiftReceiver.sendGift`). A room gift goes to the gift repository's `sendEvent`
 * (POST /api/voice_room/v1/gift_users); without a room, [sendOne] sends to the one user, and
 * from a live room's panel (GiftPanelFragment's `entry` argument, [liveId]) the gift goes to the
 * room's streamer through the live room's gift call.
 */
class TempGiftPanelViewModel(
    handle: SavedStateHandle,
    private val giftApi: GiftApi,
    private val giftRepository: ApiRepository,
    private val wallet: ProfileRemoteSource,
    private val seatManager: SeatManager,
    private val userRepository: UserRepository,
    private val session: ActionScope,
    private val liveRoomApi: LiveRoomApi,
) : ViewModel() {
    val roomId: String = handle.get<String>("roomId").orEmpty()
    val targetUserId: String? = handle.get<String>("targetUserId") ?: handle.get<String>("userId")
    val liveId: String = (handle.get<Any>("entry") as? GiftPanelFragment.Entry.LiveRoom)?.liveId.orEmpty()

    private val state = MutableStateFlow(RoomGiftPanelUiState())
    val uiState: StateFlow<RoomGiftPanelUiState> = state.asStateFlow()

    private val events = Channel<RoomGiftPanelUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<RoomGiftPanelUiEvent> = events.receiveAsFlow()

    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.error(e)
        state.update { it.copy(loading = false) }
        events.trySend(RoomGiftPanelUiEvent.Message(session.mapError(e)))
    }

    init {
        viewModelScope.launch(errorHandler) {
            val gifts = giftApi.fetchGiftList().getOrThrow().data.hotGifts.orEmpty()
            val me = userRepository.service.fetchCachedProfile()?.id
            // Outside a room (the direct chat's panel) the one receiver is the chat's peer.
            val seated = if (roomId.isEmpty()) emptyList() else seatManager.seats.value.filterIsInstance<OccupiedSeat>().filter { it.userId != me }
                .map { GiftReceiver(it.userId, it.avatar, it.seatType == OwnerSeatType, it.seatPosition, it.seatType == NobleSeat) }
            val target = targetUserId
            val receivers = if (target == null || seated.any { it.userId == target }) seated else listOf(GiftReceiver(target, "", false, -1, false)) + seated
            state.update {
                it.copy(loading = false, gifts = gifts, selectedGift = gifts.firstOrNull(), receivers = receivers, selectedReceivers = setOfNotNull(target))
            }
            loadBalance()
        }
    }

    private suspend fun loadBalance() {
        val balance = wallet.fetchAll().data.blueDiamondAmount.toInt()
        state.update { it.copy(balance = balance) }
    }

    fun onGiftSelect(gift: GiftData) {
        state.update { it.copy(selectedGift = gift) }
    }

    fun updateQuantity(quantity: Int) {
        state.update { it.copy(quantity = quantity.coerceAtLeast(1)) }
    }

    fun addOrRemoveReceiver(userId: String) {
        state.update { it.copy(selectedReceivers = if (userId in it.selectedReceivers) it.selectedReceivers - userId else it.selectedReceivers + userId) }
    }

    fun onAddDiamondsClick() {
        events.trySend(RoomGiftPanelUiEvent.NavigateToAddGems)
    }

    fun sendGift() {
        val current = state.value
        val gift = current.selectedGift ?: return
        if (current.selectedReceivers.isEmpty()) return
        if (current.balance < current.cost) {
            events.trySend(RoomGiftPanelUiEvent.ShowNeedMoreGemsDialog(current.cost))
            return
        }
        viewModelScope.launch(errorHandler) {
            val reply = if (roomId.isNotEmpty()) {
                giftRepository.sendEvent(EventRecord(gift.giftId), current.selectedReceivers.toList(), current.quantity, roomId, "")
            } else if (liveId.isNotEmpty()) {
                liveRoomApi.sendGift(SendGiftInLiveRoomRequest(liveId, gift.giftId, current.quantity, null))
            } else {
                sendOne(current.selectedReceivers.first(), gift, current.quantity)
            }
            if (reply.isSuccess()) events.send(RoomGiftPanelUiEvent.Success(gift.giftName)) else events.send(RoomGiftPanelUiEvent.Message(reply.message))
            loadBalance()
        }
    }

    /** A gift to one user outside a room (POST /api/gift/v1/consume). */
    private suspend fun sendOne(userId: String, gift: GiftData, quantity: Int): ApiResponse =
        giftApi.consumeGift(com.pk.data.network.request.SendGiftRequest(userId, gift.giftId, quantity, null))
}
