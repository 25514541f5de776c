/*
 * Routes values from many room socket flows into the view model's state holders and event streams;
 * index selects which flow this observer was created for. Each branch casts the value to its
 * expected type, then either writes a state's value or forwards to an event stream. Most forwards
 * call tryEmit and ignore its result. Branches 25, 26 and the default instead await a suspending
 * emit. Branch 6 delegates to handleRoomUserInfo, which reads the current user first.
 */
package unnamed

import com.pk.data.network.socket.response.VoiceRoomLotteryResultData

/**
 * The index must match the flow the observer is attached to; a mismatch fails at the cast in emit.
 */
class RoomUserInfoObserver(val viewModel: VoiceRoomSocketRepository, val index: Int): EventCollector<Any?> {
    override suspend fun emit(value: Any?) {
        with(viewModel) {
            when (index) {
                0 -> {
                    val onAnySeat = value as Int
                    // Exactly 1 means on a seat; any other number, such as 0 or 2, stores false.
                    anySeatState.value = onAnySeat == 1
                }
                1 -> {
                    // Branches 1, 2, 3 and 27 only cast the Boolean and emit Unit, so listeners
                    // learn that something happened but not the value.
                    value as Boolean
                    protectorEvents.tryEmit(Unit)
                }
                2 -> {
                    value as Boolean
                    micLinkEvents.tryEmit(Unit)
                }
                3 -> {
                    value as Boolean
                    memberEvents.tryEmit(Unit)
                }
                4 -> {
                    value as BulletMessage
                    bulletEvents.tryEmit(value)
                }
                5 -> {
                    value as SeatSignal
                    // Only the payload of the seat signal is kept; branch 8 forwards the payload
                    // of the same signal type to the loudspeaker stream instead.
                    activeSeatState.value = value.payload
                }
                6 -> {
                    value as RoomUserInfoEvent
                    // Delegated, so the event is applied only when it concerns the current user.
                    return handleRoomUserInfo(value)
                }
                7 -> {
                    value as List<*>
                    activeMembersState.value = value
                }
                8 -> {
                    value as SeatSignal
                    loudspeakerEvents.tryEmit(value.payload)
                }
                9 -> {
                    value as StickerMessage
                    stickerEvents.tryEmit(value)
                }
                10 -> {
                    value as TextMessage
                    textEvents.tryEmit(value)
                }
                11 -> {
                    value as ImageMessage
                    imageEvents.tryEmit(value)
                }
                12 -> {
                    value as EnvelopeMessage
                    envelopeEvents.tryEmit(value)
                }
                13 -> {
                    value as BlockNotice
                    blockEvents.tryEmit(value)
                }
                14 -> {
                    value as BanChatNotice
                    banChatEvents.tryEmit(value)
                }
                15 -> {
                    value as VoiceRoomLotteryResultData
                    gachaEvents.tryEmit(value)
                }
                16 -> {
                    value as OwnerSeatInfo
                    ownerSeatState.value = value
                }
                17 -> {
                    value as GiftRankUpdate
                    giftRankEvents.tryEmit(value)
                }
                18 -> {
                    value as LotteryNotice
                    lotteryEvents.tryEmit(value)
                }
                19 -> {
                    // Branches 19 and 20 take the same RoomStateUpdate type but feed different
                    // streams, so the index alone decides which listeners receive it.
                    value as RoomStateUpdate
                    lotteryResultEvents.tryEmit(value)
                }
                20 -> {
                    value as RoomStateUpdate
                    memberListEvents.tryEmit(value)
                }
                21 -> {
                    value as DispatchNotice
                    dispatchEvents.tryEmit(value)
                }
                22 -> {
                    value as RoomInfoUpdate
                    roomInfoEvents.tryEmit(value)
                }
                23 -> {
                    value as UserInfoUpdate
                    userInfoEvents.tryEmit(value)
                }
                24 -> {
                    value as BanUserNotice
                    banUserEvents.tryEmit(value)
                }
                25 -> {
                    value as LeaveNotice
                    return leaveEvents.emit(value)
                }
                26 -> {
                    value as LockNotice
                    return lockEvents.emit(value)
                }
                27 -> {
                    value as Boolean
                    seatEvents.tryEmit(Unit)
                }
                else -> {
                    // Any index other than 0 to 27 is treated as a mute notice.
                    value as MuteNotice
                    return muteEvents.emit(value)
                }
            }
        }
    }

    /**
     * Looks up the current user through preFetch. When that user or its id is null, it reports a
     * failure and applies nothing. Otherwise it copies mic link and seat state only for events
     * whose user id matches. A seat change also fires seatEvents, the same stream that branch 27
     * feeds.
     */
    suspend fun handleRoomUserInfo(value: RoomUserInfoEvent) {
        with(viewModel) {
            val userMe = settings.service.preFetch()
            when (val userId = userMe?.userId) {
                null -> ErrorReporter.fail("observe EVENT_ON_ROOM_USER_INFO but userMe == null")
                else -> {
                    // Only updates about the current user are applied
                    if (value.userId == userId) {
                        micLinkState.value = value.micLink
                        anySeatState.value = value.anySeat
                        if (value.seatChanged) {
                            seatEvents.tryEmit(Unit)
                        }
                    }
                }
            }
        }
    }
}
