/*
 * Drives a song-request screen. It builds the performer list from the room or user source, loads
 * the playlist and fetches a remote offer for the selected song. handleAction receives each user
 * action and either updates the shared UI state or launches a call whose result is dispatched back
 * as another action or emitted as a one-off event. Gifts chosen from the bag are split between
 * host and performer: each change goes through setItemCount, and then adjustBalances rebuilds both
 * balances and every gift's remaining count from the two quantity maps. Confirming checks both
 * balances against the selected song's prices before the page moves to pending, and submitting
 * sends the offer and then resets the balances.
 */
package unnamed

import com.pk.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OfferViewModel(
    val source: RoomIdentity,
    val config: PageRepository,
    val scope: ActionScope,
) : BaseViewModel<RequestSongUiState>(initialState(source)) {

    /**
     * Coroutine context passed to the plain launch calls in RequestSong and SubmitAction. It is
     * built around this view model.
     */
    val dispatcher = CoroutineErrorHandler5(this)

    companion object {
        // A VoiceRoom2 keeps its own performers. A UserProfile becomes a single performer with an
        // empty avatar and zero orders, and any other source ends in Unreachable.fail().
        private fun initialState(source: RoomIdentity) = when (source) {
            is VoiceRoom2 -> RequestSongUiState(performers = source.performers)
            is UserProfile -> RequestSongUiState(performers = listOf(
                Performer(
                    id = source.userId,
                    name = source.nickname,
                    avatarUrl = "",
                    orderCount = 0
                )
            ))
            else -> Unreachable.fail()
        }
        
        /**
         * 构建余额模型，总额为所选礼物的价格乘以数量之和。
         */
        fun buildBalance(
            state: RequestSongUiState,
            capacity: Int,
            quantities: Map<String, Int>
        ): Balance {
            // Gift IDs that are not in bagGifts are dropped, so a stale selection adds nothing to
            // the total. For example, gift A at price 10 with quantity 2 and gift B at price 5
            // with quantity 3 give a total of 35.
            val items = quantities.mapNotNull { (giftId, qty) ->
                state.bagGifts.find { it.id == giftId }?.let { ItemCount(it, qty) }
            }
            return Balance(
                capacity = capacity,
                total = items.sumOf { it.record.price * it.count },
                items = items
            )
        }

        /**
         * 按当前歌单计算主持与表演者的余额，并更新礼物的剩余数量。
         */
        fun adjustBalances(state: RequestSongUiState): RequestSongUiState {
            // Both capacities come from the song on the selected tab. When no song is at that
            // index, both capacities are 0.
            val currentSong = state.playlists.getOrNull(state.selectedTabIndex)
            val performerMap = state.performerGiftQuantities
            val hostMap = state.hostGiftQuantities

            val hostBalance = buildBalance(
                state = state,
                capacity = currentSong?.hostPrice ?: 0,
                quantities = hostMap
            )
            val performerBalance = buildBalance(
                state = state,
                capacity = currentSong?.performerPrice ?: 0,
                quantities = performerMap
            )
            
            return state.copy(
                bagGiftSelection = BagGiftSelection(
                    performer = performerBalance,
                    host = hostBalance,
                    activeRecipient = state.activeBagGiftRecipient,
                    bagGifts = state.bagGifts.map { bagGift ->
                        // 剩余数量 = 持有数量减去主持与表演者已选的数量
                        val remainingCount = bagGift.count - (hostMap[bagGift.id] ?: 0) - (performerMap[bagGift.id] ?: 0)
                        // For example, holding 5 with 2 picked for the host and 1 for the
                        // performer leaves 2. The held count itself is copied unchanged.
                        RequestSongBagGift(
                            id = bagGift.id,
                            name = bagGift.name,
                            imageUrl = bagGift.imageUrl,
                            price = bagGift.price,
                            count = bagGift.count,
                            remainingCount = remainingCount
                        )
                    })
            )
        }
    }

    init {
        // Falls back to an empty ID when the source has no performers.
        val performerId = uiState.value.performers.getOrNull(0)?.id ?: ""
        // The switch is dispatched only when the initial index is not already 0.
        if (uiState.value.selectedPerformerIndex != 0) {
            viewModelScope.launchScoped(scopedLaunchContext) {
                dispatch(SwitchRole(0, performerId))
            }
        }
        viewModelScope.launchScoped(scopedLaunchContext) {
            // After the playlist is stored, the first song is selected through the same SelectItem
            // path that a tap uses, which also fetches its remote offer. Only success is handled
            // here, so a failed load leaves the playlists unchanged.
            getPage(null).onSuccess { playlist ->
                _uiState.update { it.copy(playlists = playlist) }
                playlist.getOrNull(0)?.let { firstSong ->
                    dispatch(SelectItem(0, firstSong))
                }
            }
        }
    }

    /**
     * Any action type not listed below ends in Unreachable.fail().
     */
    fun handleAction(action: SessionAction) {
        when (action) {
            is SwitchRoleAction -> {
                val index = action.index
                val performerId = action.performer.id
                // Choosing the performer who is already selected does nothing.
                if (uiState.value.selectedPerformerIndex != index) {
                    viewModelScope.launchScoped(scopedLaunchContext) {
                        dispatch(SwitchRole(index, performerId))
                    }
                }
            }

            is SetPageAction -> _uiState.update { it.copy(selectedTabIndex = action.page) }

            is SelectItemAction -> {
                val index = action.index
                val item = action.item
                val songId = item.id
                // The remote offer is fetched in the background. On success the page is replaced
                // through SetRemote. On failure only LoadError is emitted, and the SelectedState
                // set below stays in place.
                viewModelScope.launchScoped(scopedLaunchContext) {
                    getRemoteOffer(songId)
                        .onSuccess { data ->
                            dispatch(SetRemote(data))
                        }
                        .onFailure { error ->
                            emit(LoadError(error))
                        }
                }
                _uiState.update { it.copy(page = SelectedState(index, item)) }
            }

            is SetRemoteAction -> _uiState.update { it.copy(page = ReadyState(action.state)) }

            is RequestSong -> {
                val songId = action.songId
                // If no performer or no song exists at the selected indices, the request is
                // dropped without any event.
                val performer = uiState.value.performers.getOrNull(uiState.value.selectedPerformerIndex)
                    ?: return
                val song = uiState.value.playlists.getOrNull(uiState.value.selectedTabIndex)
                    ?: return
                viewModelScope.launch(dispatcher) {
                    config.prefetch(listOf(song, songId, performer, null))
                }
            }

            is ResetAction2 -> dispatch(ResetBalance)

            is RetryAction -> {
                // Retry only works while a remote offer is shown. It fetches again from the
                // current remote state and handles the result the same way as SelectItemAction.
                val current = uiState.value.page as? ReadyState ?: return
                val remoteState = current.state
                viewModelScope.launchScoped(scopedLaunchContext) {
                    getRemoteOffer(remoteState)
                        .onSuccess { remote ->
                            dispatch(SetRemote(remote))
                        }
                        .onFailure { error ->
                            emit(LoadError(error))
                        }
                }
            }

            is ToggleSourceAction -> {
                // Only a pending page goes back to gift selection for the same song. The bag gifts
                // are reloaded in every case, and a failed load keeps the old list.
                val state = uiState.value.page as? PendingState
                if (state != null) {
                    _uiState.update {
                        it.copy(
                            page = SelectBagGift(
                                song = state.song
                            )
                        )
                    }
                }
                viewModelScope.launchScoped(scopedLaunchContext) {
                    getBagGifts()
                        .onSuccess { items ->
                            _uiState.update { current ->
                                current.copy(bagGifts = items)
                            }
                        }
                }
            }

            is ApplyBalanceAction -> {
                _uiState.update {
                    // Changing the recipient moves no quantities, but the balances are rebuilt so
                    // that the selection shows the new active recipient.
                    adjustBalances(it.copy(
                        activeBagGiftRecipient = action.recipient
                    ))
                }
            }

            is AddBagGiftRequest -> {
                val giftId = action.giftId
                // Adds one to what the active recipient already holds of this gift, and
                // setItemCount enforces the limit.
                val currentInRecipient = uiState.value.giftQuantitiesFor(uiState.value.activeBagGiftRecipient)[giftId] ?: 0
                setItemCount(currentInRecipient + 1, giftId)
            }

            is SetCountAction -> {
                setItemCount(action.count, action.giftId)
            }

            is ConfirmAction -> {
                val balances = uiState.value.bagGiftSelection

                // A side is short when its selected gift total is below its song price. For
                // example, with capacity 100 a total of 80 is short, but a total of 100 is not.
                val hostShort = balances.host.total < balances.host.capacity
                val performerShort = balances.performer.total < balances.performer.capacity

                // Both sides are checked first, so a double shortfall gives one combined error
                // instead of only the host error.
                if (hostShort && performerShort) {
                    emit(BothShortError)
                    return
                }
                if (hostShort) {
                    emit(HostShortError)
                    return
                }
                if (performerShort) {
                    emit(PerformerShortError)
                    return
                }

                // Only a gift-selection page moves on to pending. On any other page, confirming
                // does nothing once the checks pass.
                val state = uiState.value.page as? SelectBagGift ?: return
                _uiState.update {
                    it.copy(page = PendingState(state.song))
                }
            }

            is SubmitAction -> {
                val message = action.message
                val confirmed = action.confirmed
                viewModelScope.launch(dispatcher) {
                    // State is read when the coroutine runs, not when the action arrived. A page
                    // that is not a ReadyState is passed as null.
                    val remote = uiState.value.page as? ReadyState
                    val song = uiState.value.playlists.getOrNull(uiState.value.selectedTabIndex)
                    val performer = uiState.value.performers.getOrNull(uiState.value.selectedPerformerIndex)

                    submitOffer(
                        select = remote,
                        offer = song,
                        performerIdentity = performer,
                        host = source,
                        message = message,
                        confirmed = confirmed
                    )
                        .fold(
                            onSuccess = {
                                dispatch(ResetBalance)
                                emit(OfferSubmitted)
                            },
                            onFailure = {
                                emit(SubmitError(it))
                                _uiState.update {
                                    // On failure the page is cleared to null, but the gift
                                    // quantities are kept, because only success dispatches
                                    // ResetBalance.
                                    it.copy(page = null)
                                }
                            }
                        )
                }
            }

            is ClearAction2 -> _uiState.update { it.copy(overAmountConfirmDialogState = NoneSource) }
            else -> Unreachable.fail()
        }
    }

    /**
     * Sets the active recipient's quantity of one gift. The cap is the amount held minus what the
     * other recipient already has.
     */
    private fun setItemCount(count: Int, giftId: String) {
        // Gift IDs that are unknown are ignored.
        val gift = uiState.value.bagGifts.find { it.id == giftId } ?: return
        val recipient = uiState.value.activeBagGiftRecipient
        // The other recipient's quantity is reserved, so this side can take only what the other
        // side has left.
        val other = when (recipient) {
            Role.Host -> Role.Performer
            Role.Performer -> Role.Host
            else -> Unreachable.fail()
        }
        val otherCount = uiState.value.giftQuantitiesFor(other)[giftId] ?: 0
        // For example, holding 5 with 3 given to the other side leaves 2. If the other side
        // already has more than is held, the result is 0.
        val remaining = (gift.count - otherCount).coerceAtLeast(0)
        // Asking for more than the limit emits OverLimitError but still applies the clamped value.
        // Asking for 4 when 2 remain sets 2.
        if (count > remaining) {
            emit(OverLimitError)
        }
        val newCount = count.coerceIn(0, remaining)
        val oldMap = uiState.value.giftQuantitiesFor(recipient)
        val newMap = when {
            // A count of zero removes the gift from the map instead of storing 0.
            newCount <= 0 -> oldMap.minus(giftId)
            else -> oldMap.plus(giftId to newCount)
        }
        // newMap is built from the state read above. The reducer puts it in place for the active
        // recipient and then rebuilds both balances from it.
        dispatch { state ->
            adjustBalances(
                when (recipient) {
                    Role.Host -> state.copy(hostGiftQuantities = newMap)
                    Role.Performer -> state.copy(performerGiftQuantities = newMap)
                    else -> state
                }
            )
        }
    }
}
