/*
 * Flow collector that reads each emitted value according to a fixed branch number and writes the
 * result into a shared SeatManager. Branch 0 handles connection events by restarting the owner's
 * sync coroutines, branch 1 applies room detail info, branch 2 applies one normal-seat change and
 * every other branch applies one reserved-seat change. All state lives in the owner: job, scope,
 * guardianSeatState, seatList and reservedSeatList. Each write is a compare-and-set retry loop, so
 * a writer that loses a race recomputes from the newer value instead of overwriting it. A seat
 * change first clears the seated user from the other list, then from the target list, and only
 * then places the seat at its index.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

/**
 * Keeps no state of its own, so several instances with different branch values can update the same
 * owner.
 */
class RoomEventCollector(
    val owner: SeatManager,
    val branch: Int,
) : FlowCollector2 {

    // branch selects which room flow this collector handles
    suspend override fun emit(value: Any?) {
        when (branch) {
            0 -> {
                when (val event = value) {
                    is Connected -> {
                        // The previous job is cancelled first so that a reconnect does not leave
                        // the old sync coroutines running beside the new ones.
                        val job = owner.job
                        if (job != null && job.isActive) {
                            owner.job?.cancel(null)
                        }
                        val createScope = createScope(owner.scope.context + DispatcherProvider.main())
                        // Stored on the owner so that the next Connected event can cancel
                        // everything launched from this scope.
                        owner.job = createScope
                        // Variant 1 is launched before syncSeats() and variants 2 to 5 after
                        // micMuted is reset; all five share the default retry policy and the new
                        // scope.
                        val seatSyncCoroutine = SeatSyncCoroutine(owner, null, 1)
                        val defaultPolicy = RetryUtils.defaultPolicy
                        createScope.launchScoped(defaultPolicy, seatSyncCoroutine)
                        owner.syncSeats()

                        StateHolders.micMuted.value = false
                        createScope.launchScoped(defaultPolicy, SeatSyncCoroutine(owner, null, 2))
                        createScope.launchScoped(defaultPolicy, SeatSyncCoroutine(owner, null, 3))
                        createScope.launchScoped(defaultPolicy, SeatSyncCoroutine(owner, null, 4))
                        createScope.launchScoped(defaultPolicy, SeatSyncCoroutine(owner, null, 5))
                    }

                    IgnoredEvent -> {
                        AppLogger.info("ignore event $event")
                    }

                    ResetEvent -> {
                        // resetState() returns Unit, so its result is returned directly from emit.
                        return owner.resetState()
                    }
                    else -> {
                        // Any other value, null included, reaches this branch.
                        Unreachable.report()
                    }
                }
                return
            }

            1 -> {
                // The cast throws if this flow emits any other type.
                val roomDetailInfo = value as VoiceRoomDetailInfo
                AppLogger.debug("🔁 room detail info changed\nroomDetailInfo: $roomDetailInfo")

                // Null flags from the room detail are read as false through the == true check;
                // isHostTagEnabled is passed on unchanged.
                val isGuardianSeatEnabled = roomDetailInfo.isGuardianSeatEnabled == true

                val newState = GuardianSeatState(
                    roomMode = roomDetailInfo.roomMode,
                    isHostTagEnabled = roomDetailInfo.isHostTagEnabled,
                    isGuardianSeatEnabled = isGuardianSeatEnabled,
                    isNobleSeatEnabled = roomDetailInfo.isNobleSeatEnabled == true,
                )
                // The new state does not depend on the old one, so the loop only repeats when
                // another writer changes the value between the read and the set.
                while (true) {
                    val currentState = owner.guardianSeatState.value
                    if (owner.guardianSeatState.compareAndSet(currentState, newState)) {
                        break
                    }
                }

                owner.updateSeatsFromRoom(roomDetailInfo)
                owner.initSeatsFromRoom(roomDetailInfo)
                return
            }

            2 -> {
                val latestSeatInfoWithIndex = value as IndexedSeatInfo
                AppLogger.debug("🔁 seat state changed\nlatestSeatInfoWithIndex: $latestSeatInfoWithIndex")

                // The room mode and the host-tag and guardian flags come from the state that
                // branch 1 last stored. The same seatInfo is passed as both isLocked and
                // isReserved.
                val seat = SeatManager.createSeat(
                    roomMode = owner.guardianSeatState.value.roomMode,
                    isHostTagEnabled = owner.guardianSeatState.value.isHostTagEnabled,
                    isGuardianSeatEnabled = owner.guardianSeatState.value.isGuardianSeatEnabled,
                    seatNumber = latestSeatInfoWithIndex.index,
                    isLocked = latestSeatInfoWithIndex.seatInfo,
                    isReserved = latestSeatInfoWithIndex.seatInfo,
                )
                // Only an OccupiedSeat carries a userId; for any other seat, userId stays null and
                // no list cleanup happens.
                val occupiedSeat: OccupiedSeat? = seat as? OccupiedSeat
                val userId = occupiedSeat?.userId
                val targetUserId = userId

                // A user can only sit in one list: remove them from the reserved seats first
                if (targetUserId != null) {
                    while (true) {
                        val currentReservedSeats = owner.reservedSeatList.value
                        val updatedReservedSeats = SeatManager.replaceUserSeat(targetUserId, currentReservedSeats)
                        if (owner.reservedSeatList.compareAndSet(currentReservedSeats, updatedReservedSeats)) {
                            break
                        }
                    }
                }
                val targetIndex = latestSeatInfoWithIndex.index
                while (true) {
                    val currentSeats = owner.seatList.value
                    // The user is also cleared from the normal list, so a user who moves from
                    // index 2 to index 5 is not left at index 2.
                    var sourceList = currentSeats
                    if (userId != null) {
                        sourceList = SeatManager.replaceUserSeat(userId, sourceList)
                    }
                    val mutableCopy = sourceList.toMutableList()
                    // An out-of-range index drops the seat. For example, index 8 on a list of size
                    // 8 is ignored, but the list without the user is still written.
                    if (targetIndex >= 0 && targetIndex < mutableCopy.size) {
                        mutableCopy[targetIndex] = seat
                    }

                    // If another writer got in first, the whole step reruns on the fresh list, the
                    // user removal included.
                    if (owner.seatList.compareAndSet(currentSeats, mutableCopy)) {
                        return
                    }
                }
            }
            else -> {
                // Branch 3 and any branch other than 0, 1 or 2 end up here.
                val latestSeatInfoWithIndex = value as IndexedSeatInfo
                AppLogger.debug("🔁 noble seat state changed\nlatestSeatInfoWithIndex: $latestSeatInfoWithIndex")

                // Reserved seats are built from the index and seatInfo only, without the guardian
                // seat state.
                val seat = SeatManager.toSeat(
                    index = latestSeatInfoWithIndex.index,
                    locked = latestSeatInfoWithIndex.seatInfo,
                )
                val occupiedSeat: OccupiedSeat? = seat as? OccupiedSeat
                val userId = occupiedSeat?.userId

                // A user can only sit in one list: remove them from the normal seats first
                if (userId != null) {
                    while (true) {
                        val currentNormalSeats = owner.seatList.value
                        val updatedSeats = SeatManager.replaceUserSeat(userId, currentNormalSeats)
                        if (owner.seatList.compareAndSet(currentNormalSeats, updatedSeats)) {
                            break
                        }
                    }
                }
                val targetIndex = latestSeatInfoWithIndex.index
                while (true) {
                    val currentReservedSeats = owner.reservedSeatList.value
                    var sourceList = currentReservedSeats
                    if (userId != null) {
                        sourceList = SeatManager.replaceUserSeat(userId, sourceList)
                    }
                    val mutableCopy = sourceList.toMutableList()
                    if (targetIndex >= 0 && targetIndex < mutableCopy.size) {
                        mutableCopy[targetIndex] = seat
                    }

                    if (owner.reservedSeatList.compareAndSet(currentReservedSeats, mutableCopy)) {
                        return
                    }
                }
            }
        }
    }

}
