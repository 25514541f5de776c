package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

/**
 * ViewModel controller for gift sending operations within a voice room.
 *
 * This controller checks the bag gift count or the balance and the free disk space
 * before sending the selected gift to the chosen receivers.
 *
 * @property roomId The current voice room ID
 * @property prefsGateway Gift repository that also holds the preferences
 * @property fileSystemUtilWrapper File system utility used for the disk space check
 * @property giftSender Prepares a gift before it is sent
 * @property stateHolder The [StateHolder] this controller delegates to
 */
class GiftSendController(
    val roomId: String,
    targetUserId: String,
    val config: ConfigController,
    val prefsGateway: DataRepository,
    val eventBus: SeatApi,
    val fileSystemUtilWrapper: Interface4,
    val giftSender: AppDatabase,
    val stateStore: GameKey,
    val bagSource: FragmentNavigator,
    val eventSink: EventSink,
    val stateHolder: StateHolder,
) : ViewModel(), ScopeOwner by stateHolder {
    /**
     * Countdown bound to this controller.
     */
    val timer = TextCountdown(this)

    val _uiState = MutableStateFlow(
        VoiceRoomGiftPanelUiState(targetUserId, false, NoGiftFilter, NoSelection, null)
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Buffered so that a send from a suspending method does not wait for a collector while the
     * buffer has room.
     */
    val _events = Channel<GiftPanelDelegateEvent>(Channel.BUFFERED)
    /**
     * Each event goes to one collector only, because a channel is received rather than broadcast.
     */
    val events = _events.receiveAsFlow()

    init {
        ScopeOwner.attach(this, viewModelScope)
        // Starts the panel setup for the initial target user in the view model scope, so it is
        // cancelled when the view model is cleared.
        Launcher.launch(viewModelScope, Launcher.defaultContext, SuspendBlock(28, null, this, targetUserId))
    }

    /**
     * Sends the selected bag gift. It stops with an event when the bag holds fewer than the
     * selected count for all receivers or the disk space check fails, and sends GiftSent only after the request
     * returns.
     */
    suspend fun sendBagGift(broadcastGiftContent: String?, ignoreDiskCheck: Boolean) {
        val gift = stateHolder.panelState.value.gift
        val count = stateHolder.panelState.value.count
        val logger = AppLogger
        logger.debug("send bag gift: ${gift?.name} * $count, broadcastGiftContent: $broadcastGiftContent")
        if (gift == null) {
            logger.warn("this case is handled by canSendGift flag, not gonna happen")
            return
        }
        // A total equal to the bag count is still allowed; only a larger total is refused.
        if ((if (_uiState.value.multiSelect) _uiState.value.selectedUsers.size else 1) * count > gift.bagCount) {
            _events.send(BagGiftNotEnough)
            return
        }
        if (!hasEnoughDiskSpace(ignoreDiskCheck)) {
            _events.send(DiskSpaceNotEnough(broadcastGiftContent))
            return
        }
        // The gift is prepared before the request, so a failed check never prepares it.
        giftSender.prepareGift(gift)
        // In multi-select mode the receivers are the selected users, possibly an empty list;
        // otherwise the only receiver is the panel's target user.
        val receiverIds = if (_uiState.value.multiSelect) {
            _uiState.value.selectedUsers.map { it.userId }
        } else {
            listOf(_uiState.value.userId)
        }
        (prefsGateway as DataRepositoryImpl).sendBagGift(
            roomId,
            gift.id.toString(),
            count,
            receiverIds,
            broadcastGiftContent,
        )
        _events.send(GiftSent)
    }

    /**
     * Sends the selected paid gift after the balance and disk space checks, and emits GiftSent
     * once the request returns.
     */
    suspend fun sendGift(broadcastGiftContent: String?, ignoreDiskCheck: Boolean) {
        val panelState = stateHolder.panelState
        val gift = panelState.value.gift
        val count = panelState.value.count
        val logger = AppLogger
        logger.debug("send gift: ${gift?.name} * $count, broadcastGiftContent: $broadcastGiftContent")
        if (gift == null) {
            logger.warn("this case is handled by canSendGift flag, not gonna happen")
            return
        }
        val balance = panelState.value.balance
        val uiState = _uiState.value
        val selectedGift = panelState.value.gift
        val selectedCount = panelState.value.count
        // Cost for one receiver; multiplied by the number of selected receivers below
        val cost = (selectedGift?.price ?: 0) * selectedCount
        // Example: price 10, count 3 and 4 selected users need a balance of at least 120. With no
        // users selected in multi-select mode the required total is 0.
        if (balance < (if (uiState.multiSelect) uiState.selectedUsers.size else 1) * cost) {
            _events.send(BalanceNotEnough)
            return
        }
        if (!hasEnoughDiskSpace(ignoreDiskCheck)) {
            _events.send(DiskSpaceNotEnough(broadcastGiftContent))
            return
        }
        giftSender.prepareGift(gift)
        val receiverIds = if (_uiState.value.multiSelect) {
            _uiState.value.selectedUsers.map { it.userId }
        } else {
            listOf(_uiState.value.userId)
        }
        (prefsGateway as DataRepositoryImpl).sendGift(gift, receiverIds, count, roomId, broadcastGiftContent)
        _events.send(GiftSent)
    }

    fun setPanelVisible(visible: Boolean) {
        stateHolder.setPanelVisible(visible)
    }

    fun setBagSelected(selected: Boolean) {
        stateHolder.setBagSelected(selected)
    }

    fun setGiftCount(count: Int) {
        stateHolder.setGiftCount(count)
    }

    /**
     * Returns true when the disk space check is switched off in the preferences or by [ignoreDiskCheck],
     * otherwise whether the free space reported by the file system utility is at least 50.
     */
    suspend fun hasEnoughDiskSpace(ignoreDiskCheck: Boolean): Boolean {
        // The preference to skip the check, when set, overrides a false ignoreDiskCheck.
        val prefs = (prefsGateway as DataRepositoryImpl).prefs
        val ignored = prefs.getPreference<Boolean>("app.disk_space_check_ignore") ?: false
        if (ignored || ignoreDiskCheck) {
            return true
        }
        val fileSystemUtil = fileSystemUtilWrapper as FileSystemUtilImpl
        // The free space is read on the IO dispatcher so the file system call stays off the
        // caller's thread.
        val freeSpace = withContext(fileSystemUtil.dispatchers.io, IoBlock(fileSystemUtil, null, 8))
        return freeSpace.toLong() >= 50L
    }
}
