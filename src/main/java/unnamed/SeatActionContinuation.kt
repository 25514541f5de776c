package unnamed

import kotlinx.coroutines.flow.update

// Marks the seat state as busy while the selected seat action runs, then clears the flag.
suspend fun SeatViewModel.runSeatAction(switchIndex: Int, i: Int, seatType: SeatType) {
    this._state.update { it.copy(isLoading = true) }
    try {
    // Indexes 0 to 5 pick a fixed action; 6 and any other value unlock the seat.
    when (switchIndex) {
        0 -> (seatApi as SeatManager).blockMic(i, seatType)
        1 -> (seatApi as SeatManager).forceLeaveSeat(i, seatType)
        2 -> (seatApi as SeatManager).leaveSeat(i, seatType)
        3 -> (seatApi as SeatManager).lockSeat(i, seatType)
        4 -> (seatApi as SeatManager).takeSeat(i, seatType)
        5 -> {
            val seatManager = seatApi as SeatManager
            AppLogger.debug("unblockMic seatType: $seatType")
            seatManager.seatService.socketClient.unbanSeat(i, seatType)
        }
        else -> (seatApi as SeatManager).unlockSeat(i, seatType)
    }
    } finally {
        // Runs whether or not the action throws, so isLoading is always cleared.
        this._state.update { it.copy(isLoading = false) }
    }
}
