/*
 * A room seat layout with an owner seat, normal seats with a limit defaulting to 8, optional noble
 * seats limited to 3 and disabled by default, and a PK status.
 */
package unnamed

data class Multiple(
    override val ownerSeat: Seat,
    override val normalSeats: List<Seat>,
    override val normalSeatsMaxCount: Int = 8,
    val pkStatus: ResponseKind?,
    val nobleSeats: List<Seat> = emptyList(),
    val nobleSeatsMaxCount: Int = 3,
    val isNobleSeatEnabled: Boolean = false
) : SeatProvider
