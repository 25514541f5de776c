/*
 * Wraps many small suspend jobs in one callable object: invoke runs the block chosen by caseId,
 * numbered 0 through 21, with an else branch for any other number. Each block casts payload, value
 * and sometimes the input argument to the screen object it expects, calls a repository, API or
 * controller on it, and often writes the outcome into that object's uiState. Those writes use
 * compareAndSet retry loops that rebuild the state from the latest value, so a change made by
 * another writer in the meantime is kept rather than overwritten. Case 3 builds a second instance
 * with case 2 and runs it while a lifecycle is resumed.
 */
package unnamed

import android.icu.text.BreakIterator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.pk.data.network.response.RoomConfig
import com.pk.data.network.response.VoiceRoomDispatchOrderData
import com.pk.data.serialize.VoiceRoomMode
import com.pk.feature.web.WebActivity
import com.pk.feature.web.WebDialog
import com.pk.playone.R
import java.io.File
import java.time.LocalDateTime
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

/**
 * Suspend blocks of several screens; [caseId] selects the block to run.
 * [payload] and [value] are the objects the block works on, and the
 * argument passed to [invoke] is the block's own parameter.
 */
class CoroutineTask(
    val caseId: Int,
    var value: Any?,
    val payload: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Takes the arguments in the opposite order and leaves value null, so it suits only blocks
     * that never read value (cases 0, 1, 2, 5, 9 and 10); every other block casts value and would
     * throw.
     */
    constructor(payload: Any?, caseId: Int) : this(caseId, null, payload)

    /**
     * Makes the object usable anywhere a suspend (Any?) -> Any? is expected by forwarding to
     * invokeSuspend.
     */
    override suspend fun invoke(input: Any?): Any? = invokeSuspend(input)

    /**
     * Returns Unit from every branch except case 5, which returns the first ranking entry or null;
     * input is read only by case 2 (as a CoroutineScope) and case 10 (as a ReadyFlag).
     */
    suspend fun invokeSuspend(input: Any?): Any? {
        when (caseId) {
            0 -> {
                val viewModel = payload as RoomSettingsViewModel
                val uiState = viewModel.uiState
                // settingsType decides how the form is prefilled: NormalRoom leaves uiState
                // untouched, PrivateRoom fills defaults from the current user, and UpdateRoom
                // copies the server's room info.
                return when (viewModel.settingsType) {
                    RoomSettingsType.NormalRoom -> Unit

                    RoomSettingsType.PrivateRoom -> {
                        // The user is fetched once before the retry loop, so a failed
                        // compareAndSet repeats only the cheap copy and not the fetch.
                        val user = viewModel.userRepository.getCurrentUser()
                        // Rereads uiState on each pass and retries until no other writer changed
                        // it between the read and the swap; fields not named in copy keep whatever
                        // the latest state holds.
                        while (true) {
                            val value = uiState.value
                            val avatarUrl = user.avatarUrl
                            var nickname = user.nickname
                            if (nickname.isEmpty()) {
                                nickname = ""
                            } else if (nickname.length > 12) {
                                // Keep at most 12 user-perceived characters.
                                val iterator = BreakIterator.getCharacterInstance()
                                iterator.setText(nickname)
                                // next() runs before count is tested, so the loop makes 12 next()
                                // calls on a long string and stops on the boundary after the 12th
                                // character; a 20-letter ASCII nickname is cut to its first 12
                                // letters. If the text runs out first, next() returns DONE and the
                                // loop ends early.
                                var count = 1
                                while (iterator.next() != BreakIterator.DONE && count < 12) {
                                    count++
                                }
                                var end = iterator.current()
                                if (end == BreakIterator.DONE) {
                                    end = iterator.previous()
                                }
                                // end is a UTF-16 index taken from a character boundary, so the
                                // cut never splits a surrogate pair or a combining sequence.
                                nickname = nickname.substring(0, end)
                            }
                            // Private-room defaults: the cover is the avatar, the title is the
                            // shortened nickname, the mode is quadruple, gifts are on, and chat,
                            // mic and room-open are off, with notice, password and background
                            // emptied.
                            var copy = value.copy(
                                coverUrl = avatarUrl,
                                title = nickname,
                                notice = "",
                                mode = VoiceRoomMode.QuadrupleMode,
                                password = "",
                                isGiftEnabled = true,
                                backgroundUrl = "",
                                isChatEnabled = false,
                                isMicEnabled = false,
                                isRoomOpen = false,
                            )
                            if (uiState.compareAndSet(value, copy)) {
                                break
                            }
                        }
                        Unit
                    }

                    RoomSettingsType.UpdateRoom -> {
                        // Without room info the block returns at once and uiState is left as it
                        // was.
                        val room = viewModel.voiceRoomRepository.api.getRoomInfo() ?: return Unit
                        val roomStatus = viewModel.roomService.getRoomStatus(room.roomId)
                        // Used as an expression, so the when must cover every status; open, live,
                        // reserved and paused count as open, while a missing status counts as
                        // closed.
                        val isRoomOpen = when (roomStatus?.status) {
                            is RoomStatusOpen, is RoomStatusLive, is RoomStatusReserved, is RoomStatusPaused -> true
                            null, is RoomStatusClosed, is RoomStatusBanned, is RoomStatusExpired -> false
                        }
                        while (true) {
                            val value = uiState.value
                            // Nullable flags are compared with true, so null becomes false, and a
                            // null background becomes an empty string.
                            var copy = value.copy(
                                roomId = room.roomId,
                                coverUrl = room.coverUrl,
                                title = room.title,
                                notice = room.notice,
                                mode = room.mode,
                                tag = room.tag,
                                isLocked = room.isLocked,
                                password = room.password,
                                isGiftEnabled = room.isGiftEnabled == true,
                                backgroundUrl = room.backgroundUrl ?: "",
                                isChatEnabled = room.isChatEnabled == true,
                                isMicEnabled = room.isMicEnabled == true,
                                isRoomOpen = isRoomOpen,
                            )
                            if (uiState.compareAndSet(value, copy)) {
                                break
                            }
                        }
                        Unit
                    }
                }
            }

            1 -> {
                val viewModel = payload as RoomSettingsViewModel
                val managerRepository = viewModel.managerRepository
                // roomId is null when there is no room info, and it is passed on to fetchManagers
                // as is.
                val roomId = viewModel.voiceRoomRepository.api.getRoomInfo()?.roomId
                managerRepository.fetchManagers(roomId)
                return Unit
            }

            2 -> {
                val displayInfo = payload as VoiceRoomDisplayInfo
                val scope = input as CoroutineScope
                // Runs until the scope passed as input is cancelled; delay also throws on
                // cancellation, which ends the loop mid-wait.
                while (scope.isActive) {
                    val host = displayInfo.host
                    val micState = host.micState
                    // The host's wave starts only while unmuted and speaking, while a seat needs
                    // only to be occupied, unmuted and unlocked; only the first four seats are
                    // checked.
                    if (!micState.isMuted && micState.isSpeaking) {
                        host.effect.wave.start(scope)
                    }
                    for (speaker in displayInfo.seats.take(4)) {
                        val seat = speaker.seat
                        if (seat is OccupiedSeat && !seat.isMuted && !seat.isLocked) {
                            speaker.effect.wave.start(scope)
                        }
                    }
                    delay(SpeakingIndicator.REFRESH_INTERVAL)
                }
                return Unit
            }

            3 -> {
                val owner = value as LifecycleOwner
                // repeatOnLifecycle starts the block each time the owner reaches RESUMED and
                // cancels it when the owner drops below; the block's own scope becomes case 2's
                // input, so the wave loop stops while the owner is paused. This call suspends
                // until the lifecycle is destroyed.
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    CoroutineTask(payload, 2).invoke(this)
                }
                return Unit
            }

            4 -> {
                val voiceRoomController = payload as TimerController
                // Polls once a second until the time held in value has passed, so the reset can
                // come up to about a second late; a time already in the past skips the wait.
                while (LocalDateTime.now().isBefore(value as LocalDateTime)) {
                    delay(1.seconds)
                }
                val timerState = voiceRoomController.state
                // The empty-bodied loop keeps retrying the swap until giftName is cleared on an
                // unchanged state.
                while (!timerState.compareAndSet(timerState.value, timerState.value.copy(giftName = null))) {
                }
                return Unit
            }

            5 -> {
                val bannerAd = payload as BannerAd
                // A failure in the fetch or the cast becomes a failed Result rather than an
                // exception, and an empty ranking list yields null, so the caller gets null in
                // both cases.
                val result = runCatching {
                    (bannerAd.rankingRepository as RankingRepository)
                        .fetch(SharedPayloadF.CURRENT_HOUR_RANKING)
                        .rankingList
                        .firstOrNull()
                }
                ResultLogger.log(result, null)
                return result.getOrNull()
            }

            6 -> {
                val itemId = payload as RawBannerData
                val presenter = value as OrderPresenter
                while (true) {
                    // The first loop sets isProcessing and the last one clears it around the
                    // membership work; nothing catches a failure in between, so an exception
                    // propagates with the flag still set.
                    val value = presenter.uiState.value
                    var copy = value.copy(isProcessing = true)
                    if (presenter.uiState.compareAndSet(value, copy)) {
                        break
                    }
                }
                // An id already in the list sends ManagerExistsEvent and skips the repository
                // call, so duplicates are never added.
                if (presenter.managerList.items.value.contains(itemId)) {
                    presenter.events.send(ManagerExistsEvent)
                } else {
                    presenter.managerRepository.addMember(presenter.roomId, itemId)
                    presenter.events.send(ManagerAddedEvent)
                }
                while (true) {
                    val value = presenter.uiState.value
                    var copy = value.copy(isProcessing = false)
                    if (presenter.uiState.compareAndSet(value, copy)) {
                        break
                    }
                }
                return Unit
            }

            7 -> {
                val itemId = payload as RawBannerData
                val presenter = value as SeatPresenter
                // Same retry as elsewhere in do-while form: read the state, then repeat until the
                // swap to isLoading true succeeds.
                do {
                    val value = presenter.uiState.value
                } while (!presenter.uiState.compareAndSet(value, value.copy(isLoading = true)))
                // Removal is done without first checking the list, and no event follows it.
                presenter.managerRepository.removeMember(presenter.roomId, itemId)
                do {
                    val value = presenter.uiState.value
                } while (!presenter.uiState.compareAndSet(value, value.copy(isLoading = false)))
                return Unit
            }

            8 -> {
                val itemId = payload as RawBannerData
                val presenter = value as PaymentPresenter
                while (true) {
                    val value = presenter.uiState.value
                    var copy = value.copy(isProcessing = true)
                    if (presenter.uiState.compareAndSet(value, copy)) {
                        break
                    }
                }
                // Mirrors case 6 but checks memberList and sends member events, still adding
                // through managerRepository.
                if (presenter.memberList.items.value.contains(itemId)) {
                    presenter.events.send(MemberExistsEvent)
                } else {
                    presenter.managerRepository.addMember(presenter.roomId, itemId)
                    presenter.events.send(MemberAddedEvent)
                }
                while (true) {
                    val value = presenter.uiState.value
                    var copy = value.copy(isProcessing = false)
                    if (presenter.uiState.compareAndSet(value, copy)) {
                        break
                    }
                }
                return Unit
            }

            9 -> {
                val controller = payload as DispatchController
                // Any failure yields null, so a failed fetch clears orderData in uiState instead
                // of keeping the earlier order.
                val dataOrNull: VoiceRoomDispatchOrderData? = runCatching {
                    controller.voiceRoomRepository.api.getDispatchOrder()
                }.getOrNull()
                while (true) {
                    val value = controller.uiState.value
                    var copy = value.copy(orderData = dataOrNull)
                    if (controller.uiState.compareAndSet(value, copy)) {
                        break
                    }
                }
                return Unit
            }

            10 -> {
                val controller = payload as VoiceRoomController
                val readyFlag = input as ReadyFlag
                val repository = controller.voiceRoomRepository
                val config: RoomConfig? = repository.getRoomConfig()
                // A missing or disabled config leaves voice untouched; otherwise the ready flag
                // alone chooses between starting and stopping.
                if (config != null && config.isEnabled) {
                    if (readyFlag.isReady) {
                        repository.startVoice()
                    } else {
                        repository.stopVoice()
                    }
                }
                return Unit
            }

            11 -> {
                val channelPresenter = value as ChannelPresenter
                val uiState = channelPresenter.uiState
                while (true) {
                    val value = uiState.value
                    // Clears any earlier errorMessage as the join begins.
                    var copy = value.copy(isProcessing = true, errorMessage = null)
                    if (uiState.compareAndSet(value, copy)) {
                        break
                    }
                }
                // A fresh deferred is stored before the request. pendingRequest is read again when
                // completing, so if another run has replaced it in the meantime, the newer
                // deferred is the one completed, and only after JoinResultEvent is sent.
                channelPresenter.pendingRequest = CompletableDeferred()
                // payload must be a String here; it is handed to requestJoin unchanged.
                val resultCode = channelPresenter.roomService.requestJoin(payload as String)
                while (true) {
                    val value = uiState.value
                    var copy = value.copy(isProcessing = false)
                    if (uiState.compareAndSet(value, copy)) {
                        break
                    }
                }
                channelPresenter.events.send(JoinResultEvent(resultCode, false))
                channelPresenter.pendingRequest?.complete(Unit)
                return Unit
            }

            12 -> {
                val state = (value as AuthStateHolder).authState
                // collectLatest cancels work on an older value when a newer one arrives and
                // returns only when the flow completes.
                p0b.L(MappedStateFlow(state, 9)).collectLatest(RoomStateCollector(payload as RoomCallback, null, 17))
                return Unit
            }

            13 -> {
                val roomId = payload as String
                val controller = value as StickerController
                // Throws a timeout cancellation if the seat list is not loaded within one second;
                // the result is used as a list of any element type.
                val seats = withTimeout(1.seconds, SeatListLoader(controller, null, 1)) as List<*>
                // Without a current user the block ends with neither a state change nor an event.
                val userId = controller.voiceRoomSharedState.currentUser.value?.userId ?: return Unit
                val performers = seats
                    .filterIsInstance<OccupiedSeat>()
                    .filter { it.userId != userId }
                    .map { Performer(it.userId, it.nickname, it.avatarUrl, it.seatIndex + 1) }
                if (performers.isNotEmpty()) {
                    val uiState = controller.uiState
                    while (!uiState.compareAndSet(
                            uiState.value,
                            uiState.value.copy(state = VoiceRoom2(roomId, performers)),
                        )
                    ) {
                    }
                    return Unit
                }
                // Reached only when no other occupied seat remains.
                controller.events.send(NoPerformersEvent)
                return Unit
            }

            14 -> {
                val stickerId = value as String
                AppLogger.debug("sendSticker stickerId: $stickerId")
                (payload as StateViewModel2).voiceRoomRepository.api.sendSticker(stickerId)
                return Unit
            }

            15 -> {
                val action = value as WalletAction
                val viewModel = payload as WalletViewModel
                // Exchange and Withdraw call into the view model, while Reviewing only sends an
                // event.
                when (action) {
                    WalletAction.Exchange -> viewModel.exchange()
                    WalletAction.Withdraw -> viewModel.withdraw()
                    WalletAction.Reviewing -> viewModel.events.send(ReviewingEvent)
                }
                return Unit
            }

            16 -> {
                val webActivity = value as WebActivity
                webActivity.webController.handlePath((payload as TaggedImage).path)
                return Unit
            }

            17 -> {
                val webActivity = value as WebActivity
                val clipper = webActivity.photoClipper
                val file: File = (payload as ImageSelected).file
                // The callback is bound to the activity's current view model at the moment of this
                // call.
                clipper.clip(file, webActivity.viewModel::onImageResult)
                return Unit
            }

            18 -> {
                val controller = value as WebDialogController
                val imagePath = (payload as TaggedImage).path
                controller.handlePath(imagePath)
                return Unit
            }

            19 -> {
                val controller = value as WebDialogController
                // Back goes to the web history while canGoBack is true; only when it is false is
                // w0 called on the dialog.
                if (controller.canGoBack.value) {
                    controller.events.emit(WebBackEvent)
                } else {
                    (payload as WebDialog).w0(false, false)
                }
                return Unit
            }

            20 -> {
                val viewLifecycle = value as ViewLifecycle
                val view = payload as View
                try {
                    // first suspends until a state matches the predicate; finally runs whether
                    // that returns or the wait is cancelled.
                    viewLifecycle.stateFlow.first(StatePredicate(2, 14, null))
                } finally {
                    // Clear the view's composition context only if it still points at this instance.
                    if (ndh.a(view) === viewLifecycle) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                return Unit
            }

            21 -> {
                val inboxController = value as InboxController
                // Records are loaded once before the retry loop, so retries only rebuild the copy.
                val records = inboxController.loadRecords(YfAction.WITHDRAW)
                while (true) {
                    val value = (payload as MenuController).uiState.value
                    var copy = value.copy(list = records)
                    if ((payload as MenuController).uiState.compareAndSet(value, copy)) {
                        break
                    }
                }
                return Unit
            }

            else -> {
                (value as ItemContent).onItem(payload as ListItem)
                return Unit
            }
        }
    }
}
