/*
 * Runs one fixed reaction for each emitted value, chosen by kind, after casting target and value
 * to the types that branch expects; a mismatch throws on the cast. Most branches write into a
 * holder's state flow through a compare-and-set retry loop, so a change made between the read and
 * the write is retried rather than overwritten. Other branches forward to socket managers, event
 * streams or coroutine launches, and several ignore the value. Any kind without its own branch,
 * including 5 and anything above 28, runs the final seat-charge branch.
 */
package unnamed

import com.pk.model.AuthState
import kotlin.collections.firstOrNull

class SignalCollector(
    private val kind: Int,
    private val target: Any?
) : EventCollector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast accepts null; a null user and a user whose isPlayer is false or null
                // both give false, and only an explicit true sets the flag.
                val user = value as UserMe?
                val isPlayer = user?.isPlayer == true
                val holder = target as HostHolder
                // Reads the current state, builds a copy with one field changed and retries if
                // compareAndSet fails because another writer replaced the state in between; later
                // branches repeat this loop.
                holder.state.let { flow ->
                    while (true) {
                        val current = flow.value
                        if (flow.compareAndSet(current, current.copy(isPlayer = isPlayer))) {
                            break
                        }
                    }
                }
            }
            1 -> {
                val holder = target as ImpressionHolder
                // Compares with equals, so onImpression fires only when the emitted value matches
                // this holder's key; any other value is ignored.
                if (holder.impressionKey == value) {
                    holder.onImpression(holder.impressionKey)
                }
            }
            2 -> {
                val holder = target as CarouselPager
                // The emitted value is ignored; each emission advances the pager by one page, e.g.
                // from position 3 to 4.
                holder.scroll(holder.position() + 1)
            }
            3 -> {
                val info = value as AppLanguage?
                AppLogger.debug("message socket, app language change $info")
                val manager = target as MessageSocketManager
                // clear is called before connect(true) on every language change, including a null
                // AppLanguage, which is only logged.
                manager.clear()
                manager.connect(true)
            }
            // The cast needs a non-null Float.
            4 -> (target as ProgressHost).progress.setValue(value as Float)
            // The value is expected to be Unit and is passed through unchanged.
            6 -> (target as PlayerRelease).release(value as Unit)
            7 -> {
                val holder = target as InputFormViewModel
                holder.state.let { flow ->
                    while (true) {
                        val current = flow.value
                        // Any emission clears the error message to an empty string; the value
                        // itself is not read.
                        if (flow.compareAndSet(current, current.copy(errorMessage = ""))) {
                            break
                        }
                    }
                }
            }
            8 -> {
                val holder = target as SkillStepViewModel
                // With no selected region the check runs with an empty code. Validity is
                // recomputed from the current state, not from the emitted value.
                val code = holder.state.value.selectedRegion?.code ?: ""
                val isPhoneValid = PhoneValidation.isValid(
                    code,
                    holder.state.value.phoneNumber.current().text.toString()
                )
                holder.state.let { flow ->
                    while (true) {
                        val current = flow.value
                        if (flow.compareAndSet(current, current.copy(isPhoneValid = isPhoneValid))) {
                            break
                        }
                    }
                }
            }
            9 -> {
                val message = value as RoomSignal
                val holder = target as VoiceRoomViewModel2
                // NoticeEvent hides the send button and ReadyState2 shows it. DeniedEvent emits
                // ListReset on the holder's events, and any other signal is ignored.
                when (message) {
                    is NoticeEvent, is ReadyState2 -> holder.state.let { flow ->
                        while (true) {
                            val current = flow.value
                            if (flow.compareAndSet(
                                    current,
                                    current.copy(sendButtonVisible = message is ReadyState2)
                                )
                            ) {
                                break
                            }
                        }
                    }
                    is DeniedEvent -> holder.events.emitSuspend(ListReset)
                    else -> Unit
                }
            }
            10 -> (target as CounterHolder).set(value as Int)
            11 -> {
                val holder = target as FeedViewModel
                holder.state.let { flow ->
                    while (true) {
                        val current = flow.value
                        // The cast sits inside the loop, so a value that is not an AuthState
                        // throws before any write.
                        if (flow.compareAndSet(current, current.copy(authState = value as AuthState))) {
                            break
                        }
                    }
                }
            }
            12 -> {
                // Only MAX_FILE, MAX_DURATION and ERROR reach refresh; any other event calls
                // Unreachable.fail() and returns without refreshing.
                when (value as DrawingEvent) {
                    DrawingEvent.MAX_FILE -> AppLogger.debug("observeEvent MAX_FILE")
                    DrawingEvent.MAX_DURATION -> AppLogger.debug("observeEvent MAX_DURATION")
                    DrawingEvent.ERROR -> AppLogger.debug("observeEvent ERROR")
                    else -> {
                        Unreachable.fail()
                        return
                    }
                }
                (target as DrawingViewModel).refresh()
            }
            13 -> {
                val holder = target as StrategyEditorViewModel
                holder.state.let { flow ->
                    while (true) {
                        val current = flow.value
                        // Any emission resets the current strategy to an empty string.
                        if (flow.compareAndSet(current, current.copy(currentStrategy = ""))) {
                            break
                        }
                    }
                }
            }
            14 -> {
                // Unlike kind 3, this branch only reports a disconnect to the room data source and
                // does not reconnect here.
                val message = value as AppLanguage?
                AppLogger.debug("room socket, app language change $message")
                (target as RemoteDataSource).onSocketDisconnect()
            }
            15 -> {
                val session = value as SessionData
                val holder = target as SessionHolder
                // The session is stored before start runs, so start sees the new session. Clearing
                // pending first means only the first emission after pending was set starts the
                // holder.
                holder.current = session
                if (holder.pending) {
                    holder.pending = false
                    holder.start()
                }
                // fetch runs on every session emission, whether or not start ran, and always with
                // the GENERAL kind.
                holder.fetch(session.sessionDetails.data, SessionKind.GENERAL)
            }
            16 -> {
                val user = value as UserMe?
                AppLogger.debug("userMe $user")
                val holder = target as UserInfoHolder
                holder.state.let { flow ->
                    while (true) {
                        val current = flow.value
                        // A null user is stored as null too, which clears any earlier user.
                        if (flow.compareAndSet(current, current.copy(userMe = user))) {
                            break
                        }
                    }
                }
            }
            17 -> {
                val holder = target as FeedLoader
                AppLogger.debug("refresh skill list")
                // Launches a separate coroutine in the holder's scope, so emit returns without
                // waiting for prepareList to finish.
                scopeOf(holder).launchScoped(defaultPolicy) {
                    holder.prepareList(isRefresh = false)
                }
            }
            18 -> {
                val holder = target as StickerController
                holder.state.let { flow ->
                    while (true) {
                        val current = flow.value
                        // Both gift fields are reset in one copy, so readers never see the image
                        // cleared while the old list remains.
                        if (flow.compareAndSet(
                                current,
                                current.copy(
                                    showGiftImage = "",
                                    giftList = EmptyGiftList
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
            }
            19 -> {
                val holder = target as AppStartViewModel
                holder.uiState.let { flow ->
                    while (true) {
                        val current = flow.value
                        // Same update as kind 11, applied to uiState instead of state.
                        if (flow.compareAndSet(current, current.copy(authState = value as AuthState))) {
                            break
                        }
                    }
                }
            }
            // The emitted value is ignored; any emission ends loading.
            20 -> (target as MutableStateHolder).loading.value = false
            21 -> {
                val user = value as UserMe?
                AppLogger.debug("userMe $user")
                val holder = target as PowerfulExposureViewModel
                holder.uiState.let { flow ->
                    while (true) {
                        val current = flow.value
                        if (flow.compareAndSet(current, current.copy(userMe = user))) {
                            break
                        }
                    }
                }
            }
            22 -> {
                val data = value as PairData
                // Returns from emit when either component is null, so the charge value changes
                // only when both are present.
                val first = data.first ?: return
                val second = data.second ?: return
                val holder = target as ChargeSettingsViewModel
                holder.state.let { flow ->
                    while (true) {
                        val current = flow.value
                        if (flow.compareAndSet(
                                current,
                                current.copy(controlChargeValue = ControlChargeValue(first, second))
                            )
                        ) {
                            break
                        }
                    }
                }
            }
            23 -> {
                val info = value as AnnounceId
                AppLogger.debug("enqueueAnnouncement announceInfo: $info")
                val holder = target as AnnouncementManager
                val vm = holder.host
                val events = holder.events
                // While the red envelope game state is GamePlaying, every announcement is dropped
                // whatever its type; a null host skips this check.
                if (vm != null && vm.vm.room.redEnvelope.state.value.redEnvelopeGameState is GamePlaying) {
                    AppLogger.debug("red envelope game is playing. don't show announcement $info")
                } else if (info is BroadcastMessage) {
                    events.emitSuspend(AnnounceEvent(info))
                } else if (info is NobleAnnouncementEvent) {
                    events.emitSuspend(NobleEvent2(info))
                } else {
                    AppLogger.debug("unknown announceInfo: $info")
                }
            }
            24 -> (target as RoomSettingsViewModel).roomSettingsState.let { flow ->
                while (true) {
                    val current = flow.value
                    // Only the list's size is kept, e.g. three managers give managerCount 3.
                    if (flow.compareAndSet(current, current.copy(managerCount = (value as List<*>).size))) {
                        break
                    }
                }
            }
            25 -> {
                val isMine = value as Boolean
                AppLogger.debug("isOnLotteryEligibleSeat: $isMine")
                val holder = target as RoomStatePresenter
                // The room id is read and cast to String before the launch, so the coroutine uses
                // the id current at emission time.
                val roomId = holder.session().room.roomId.value as String
                val job = holder.lotteryJob
                // true launches sendInvitation and false launches cancelInvitation; either way the
                // new job is stored in lotteryJob through set.
                if (isMine) {
                    job.set(
                        holder.scope().launchScoped(defaultPolicy) {
                            holder.sendInvitation(roomId)
                        }
                    )
                } else {
                    job.set(
                        holder.scope().launchScoped(defaultPolicy) {
                            holder.cancelInvitation()
                        }
                    )
                }
            }
            26 -> {
                val holder = target as OrderPresenter
                // The checkout signal is sent before deviceId is cleared.
                holder.checkouts.send(Unit)
                holder.state.let { flow ->
                    while (true) {
                        val current = flow.value
                        if (flow.compareAndSet(current, current.copy(deviceId = ""))) {
                            break
                        }
                    }
                }
            }
            27 -> {
                val holder = target as SeatPresenter
                holder.state.let { flow ->
                    while (true) {
                        val current = flow.value
                        // Replaces the whole seat list with the emitted list.
                        if (flow.compareAndSet(current, current.copy(seats = value as List<*>))) {
                            break
                        }
                    }
                }
            }
            28 -> (target as PaymentPresenter).state.let { flow ->
                while (true) {
                    val current = flow.value
                    // Builds a fresh ManagerState from the list instead of copying, so the new
                    // state comes only from that constructor.
                    if (flow.compareAndSet(current, ManagerState(value as List<*>))) {
                        break
                    }
                }
            }
            else -> {
                // An empty list gives a null seat, so hasCharge becomes false; only a first seat
                // whose content is ChargeContent sets it true.
                val currentSeat = (value as List<*>).firstOrNull() as SeatEntry?
                val hasCharge = currentSeat?.content() is ChargeContent
                val holder = target as SeatChargeViewModel
                holder.state.let { flow ->
                    while (true) {
                        val current = flow.value
                        if (flow.compareAndSet(current, current.copy(hasCharge = hasCharge))) {
                            break
                        }
                    }
                }
            }
        }
    }
}
