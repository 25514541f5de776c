package unnamed

/**
 * The kind of a voice-room seat: the owner's, a common seat, a guardian (protector) seat of a
 * guardian level, or a noble seat.
 */
interface SeatType

data object OwnerSeatType : SeatType

data object NormalSeatType : SeatType

data object CommonSeatType : SeatType

data object NobleSeat : SeatType

typealias RegularSeat = NormalSeatType

typealias DefaultSeat = CommonSeatType

typealias ProtectorSeat = Guardian

/**
 * The guardian seat levels, as the guardian seat purchase sheet names them.
 */
enum class SeatType2 {
    Gold,
    Silver,
    Bronze,
}

typealias GuardianSeatType = SeatType2
