/*
 * Sealed seat-state interface in which every state exposes a SeatInfo2 holder; Normal also carries
 * a SeatInfo and defaults its holder to SeatInfo2().
 */
package unnamed

sealed interface SeatState {
    val stateHolder: SeatInfo2

    data class Normal(
        val seatState: SeatInfo,
        override val stateHolder: SeatInfo2 = SeatInfo2()
    ) : SeatState

}
