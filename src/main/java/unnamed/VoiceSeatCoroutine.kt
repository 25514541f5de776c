/*
 * Suspend helpers, each taking a SeatViewModel host, subscribe to seat, room and self-state flows
 * and either write the results into host.uiState with atomic update calls or forward them to host
 * callbacks. Several cast host.seatRepository to SeatManager and throw ClassCastException if it is
 * another type. The seat list is built in two stages: collectSeatsUpdates replaces seatList, and
 * collectReservedSeats overlays reserved seats on it. Selection chains the same way:
 * collectSelectedSeat writes selectedSeatState, and observeUiState reads it back to call
 * onSelectedSeatChanged.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

// Polls until no seat is still in its initial loading state.
suspend fun awaitSeatsReady(host: SeatViewModel): Boolean {
    while ((host.seatRepository as SeatManager).seatsState.value.any { it is LoadingSeat }) {
        // The delay is cancellable, so an enclosing timeout can stop this loop between polls.
        delay(250.toDuration(DurationUnit.MILLISECONDS))
    }
    // The function never returns false, so a caller can only see a non-true result from a timeout.
    return true
}
suspend fun forceTakeFirstSeatIfOpen(host: SeatViewModel) {
    val seatManager = host.seatRepository as SeatManager
    val state = host.uiState
    // This allows 5000 ms, which is about 20 polls at 250 ms each, and gives null on timeout.
    val seatReady = withTimeoutOrNull(5000.toDuration(DurationUnit.MILLISECONDS)) { awaitSeatsReady(host) }

    if (seatReady != true) {
        AppLogger.debug("forceTakeFirstSeatIfOpen: seat initial failure")
        state.update { it.copy(isTakingFirstSeat = false) }
        return
    }

    // An empty seat list gives null, which fails the EmptySeat check below and takes the early
    // return.
    val firstSeat = seatManager.seatsState.value.firstOrNull()
    if (firstSeat !is EmptySeat) {
        AppLogger.debug("forceTakeFirstSeatIfOpen: first seat is not open")
        state.update { it.copy(isTakingFirstSeat = false) }
        return
    }

    // The finally block clears isTakingFirstSeat even when takeSeat throws or is cancelled, while
    // the exception still propagates.
    try {
        seatManager.takeSeat(position = 0, seatType = firstSeat.seatType)
    } finally {
        state.update { it.copy(isTakingFirstSeat = false) }
    }
}

suspend fun initSharedState(host: SeatViewModel) {
    val state = host.uiState
    // Without a room session, nothing is combined and the function returns at once.
    val session = host.roomSession ?: return
    val shared = host.voiceRoomSharedState
    // With seven sources, combine passes the latest values as an array in the listed order. It
    // first emits once every source has produced a value, then again on each change, and collect()
    // only drives the flow.
    combine(
        shared.roomState,
        state.map { it.noGoALList },
        state.map { it.sheets },
        state.map { it.isAdmin },
        session.player.audio.state.map { it.audioDelivery },
        state.map { it.isJoinableRoom },
        state.map { it.isFollowing },
    ) { values -> host.onSharedStateChanged(values) }.collect()
}

/**
 * Null selections are dropped and repeats are suppressed, so the callback runs once per distinct
 * non-null selection.
 */
suspend fun observeUiState(host: SeatViewModel) {
    host.uiState
        .map { it.selectedSeatState }
        .filterNotNull()
        .distinctUntilChanged()
        .collect { host.onSelectedSeatChanged(it) }
}

suspend fun runEnsureRoute(host: SeatViewModel) {
    val shared = host.voiceRoomSharedState
    // Each roomState value is discarded, and this call suspends for as long as the flow stays
    // active.
    shared.roomState.collect { }
}

suspend fun collectSeatsUpdates(host: SeatViewModel) {
    (host.seatRepository as SeatManager).seatsState.collectLatest { seats ->
        host.uiState.update { it.copy(seatList = seats) }
    }
}

suspend fun collectReservedSeats(host: SeatViewModel) {
    (host.seatRepository as SeatManager).reservedSeats.collectLatest { seats ->
        val updatedSeats = (host.uiState.value.seatList).toMutableList()
        for (seat in seats) {
            val index = updatedSeats.indexOfFirst { it is EmptySeat && it.seatType == seat.seatType }
            if (index >= 0) updatedSeats[index] = seat
        }
        host.uiState.update { it.copy(seatList = updatedSeats) }
    }
}

/**
 * This writes uiState.selectedSeatState, which observeUiState then turns into
 * onSelectedSeatChanged calls.
 */
suspend fun collectSelectedSeat(host: SeatViewModel) {
    (host.seatRepository as SeatManager).selectedSeatState
        .filterNotNull()
        .distinctUntilChanged()
        .collect { selected ->
            host.uiState.update { it.copy(selectedSeatState = selected) }
        }
}

suspend fun collectLeaveEvents(host: SeatViewModel) {
    (host.seatRepository as SeatManager).onSelfLeftSeat.asSharedFlow().collect {
        host.onSelfLeftSeat(it)
    }
}

/**
 * flatMapLatest cancels the previous status's seatEvents subscription whenever a new status
 * arrives.
 */
suspend fun collectSeatEvents(host: SeatViewModel) {
    host.roomContext.session.status
        .flatMapLatest { it.seatEvents }
        .collect { host.onSeatEvent(it) }
}

suspend fun collectRoomConfig(host: SeatViewModel) {
    val seatManager = host.seatRepository as SeatManager
    val roomClient = seatManager.roomClient
    // Each active room is observed and mapped to a config. collectLatest cancels an unfinished
    // onRoomConfigChanged call when a newer config arrives.
    roomClient.activeRoom
        .flatMapLatest { roomClient.observeRoom(it) }
        .map { seatManager.toRoomConfig(it) }
        .collectLatest { config -> host.onRoomConfigChanged(config) }
}

suspend fun syncSeatsFromRoom(host: SeatViewModel) {
    val presenter = host.seatPresenter
    val roomClient = presenter.roomClient
    roomClient.activeRoom
        .flatMapLatest { roomClient.observeRoom(it) }
        .map { presenter.toSeatRoom(it) }
        .collectLatest { room -> host.onRoomSeatsChanged(room) }
}

suspend fun collectStateFlowHolder(host: SeatViewModel) {
    // The speaker subscription is rebuilt only when isSpeaker actually flips, and null results
    // never reach the callback.
    host.selfState
        .map { it.isSpeaker }
        .distinctUntilChanged()
        .flatMapLatest { host.observeSpeaker(it) }
        .filterNotNull()
        .collectLatest { host.onSelfStateChanged(it) }
}

suspend fun loadSeatsAndSelect(host: SeatViewModel) {
    val seatManager = host.seatRepository as SeatManager
    val state = host.uiState
    state.update { it.copy(isLoading = true) }
    val (userSeat, selectedSeat) = seatManager.getMySeatPair()
    // A non-null userSeat means the user already holds a seat, so a leave confirmation is sent
    // instead of requesting another seat.
    if (userSeat != null) {
        host.events.send(ShowConfirmLeavingSeatDialog(selectedSeat))
    } else {
        seatManager.requestSeat()
    }
    state.update { it.copy(isLoading = false) }
}
