/*
 * Marker value carrying the seat state for a leave-seat confirmation dialog.
 */
package unnamed

data class ShowConfirmLeavingSeatDialog(val seatState: SeatInfo) : Marker
