/*
 * Handles values emitted for a ChannelPresenter, with kind choosing the mode. Kind 0 takes a PK
 * status response and stores its status in roomState. Depending on the status type, it then closes
 * the confirm dialog, emits a PK created event to the targeted user, or emits a failure tip. Any
 * other kind takes a seat index and opens the confirm dialog. Each roomState change runs in a
 * compareAndSet retry loop, so a concurrent write forces a re-read instead of being overwritten.
 */
package unnamed

class PkStatusCollector(val viewModel: ChannelPresenter, val kind: Int) : CollectorSpec {

    override suspend fun emit(value: Any?): Any? {
        val ch = viewModel
        when (kind) {
            0 -> {
                // observePkStatusInfo
                val apiResp = value as ApiResponse?
                val pkStatus = apiResp?.status
                AppLogger.debug("observePkStatusInfo pkStatus: $pkStatus")
                val roomFlow = ch.roomState
                while (true) {
                    val a1 = roomFlow.value
                    val updated7 = roomFlow.value.copy(pkStatus = pkStatus)
                    if (roomFlow.compareAndSet(a1, updated7)) break
                }
                // A null status, which also covers a null response, is treated like an ended PK,
                // so the dialog closes.
                if (pkStatus == null || pkStatus is FinishedPkStatus || pkStatus is CancelledPkStatus || pkStatus == NoPkStatus) {
                    while (true) {
                        val a0 = roomFlow.value
                        val n0 = a0.copy(isPkConfirmDialogShowing = false)
                        if (roomFlow.compareAndSet(a0, n0)) break
                    }
                } else if (pkStatus is StartedPkStatus || pkStatus is InvitedPkStatus) {

                    val a2 = roomFlow.value
                    // The flag lets a started or invited status act once: it is cleared below, so
                    // later such statuses stop here until it is set again.
                    if (!a2.shouldRecheckPkStart) return Unit
                    while (true) {
                        val n = roomFlow.value
                        val updated8 = n.copy(shouldRecheckPkStart = false)
                        if (roomFlow.compareAndSet(n, updated8)) break
                    }
                    // lateinit: throws if the shared state was never set
                    val c = ch.voiceRoomSharedState
                    val stateFlow4 = c.currentUser as StateFlowHolder
                    val me = stateFlow4.source.value as UserMe?
                    // only the user the status is addressed to reacts
                    if (me?.userId != (pkStatus as UserPkStatus).targetUserId()) return Unit
                    // The assertion holds because pkStatus is non-null in this branch, which
                    // requires apiResp to be non-null.
                    val session = apiResp!!.info
                    val isInvitation = pkStatus is InvitedPkStatus
                    val pkCreated = PkCreatedEvent(session, isInvitation)
                    val events = ch.events
                    return events.emitSuspend(pkCreated)
                } else if (pkStatus is FailedPkStatus || pkStatus is RejectedPkStatus) {
                    val dialogFlow = ch.roomState
                    val showingState = dialogFlow.value
                    // With the dialog open, the failure tip always shows; otherwise it shows only
                    // when the user's own seat is a SeatInfo that is on the mic.
                    if (showingState.isPkConfirmDialogShowing) {
                        val e = ch.events
                        val msgId = PkFailedTipEvent
                        e.emitSuspend(msgId)
                    } else {
                        // check my seat type
                        val seatLogic = ch.seatRepository
                        val myPair = (seatLogic as SeatManager).getMySeatPair()
                        val seatInfo = myPair.second
                        val seatCast = seatInfo as? SeatInfo
                        if (seatCast != null && seatCast.onMic) {
                            val e = ch.events
                            e.emitSuspend(PkFailedTipEvent)
                        }
                    }
                    // After a failure or rejection the dialog closes whichever way the tip went.
                    while (true) {
                        val a3 = roomFlow.value
                        val n3 = a3.copy(isPkConfirmDialogShowing = false)
                        if (roomFlow.compareAndSet(a3, n3)) break
                    }
                } else {
                    // Any other status type ends here, and emit returns null.
                    Unreachable.noBranch()
                    return null
                }
            }
            else -> {
                // Other kinds read the value as a seat index (3.0 becomes 3) and store it as
                // invitationPkId while opening the dialog.
                val seatIdx = (value as Number).toInt()
                val ch2 = viewModel
                val ongoingDeferred = ch2.pendingJob
                // A job still held in pendingJob goes to RetryUtils.runCatchingCancellation first,
                // and the field is reset to null afterwards.
                if (ongoingDeferred != null) {
                    RetryUtils.runCatchingCancellation(ongoingDeferred)
                }
                val roomFlow2 = ch2.roomState
                while (true) {
                    val snapshot = roomFlow2.value
                    val next = snapshot.copy(isPkConfirmDialogShowing = true, invitationPkId = seatIdx)
                    if (roomFlow2.compareAndSet(snapshot, next)) break
                }
                ch2.pendingJob = null
            }
        }
        return Unit
    }
}
