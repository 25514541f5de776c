/*
 * SeatInfo case for a seat with a user in it. It adds the user's identity, display data and mic
 * mute flag to the shared seat fields, and derives availability from both mic flags.
 */
package unnamed

import com.pk.data.repository.user.NicknameStyle

data class OccupiedSeat(
    override val seatPosition: Int,
    override val seatType: SeatType,
    override val isMicBlocked: Boolean,
    val isMicMuted: Boolean,
    val userId: String,
    val avatar: String,
    val nickname: String,
    val nicknameStyle: NicknameStyle?,
    val username: String,
    val decorationMetas: ArrayList<Any>,
    val blueDiamond: Int,
    val isPkJoined: Boolean,
    val statusBubbleInfo: StatusBubble?
) : SeatInfo {
    // Evaluated as boolean (!isMicMuted && !isMicBlocked)
    val isAvailable: Boolean = !(isMicMuted) && !(isMicBlocked)

    /**
     * toString labels the value Occupied, not OccupiedSeat, and prints every field except
     * isAvailable.
     */
    override fun toString(): String =
        "Occupied(seatPosition=$seatPosition, seatType=$seatType, isMicBlocked=$isMicBlocked, " +
            "isMicMuted=$isMicMuted, userId=$userId, avatar=$avatar, nickname=$nickname, " +
            "nicknameStyle=$nicknameStyle, username=$username, decorationMetas=$decorationMetas, " +
            "blueDiamond=$blueDiamond, isPkJoined=$isPkJoined, statusBubbleInfo=$statusBubbleInfo)"
}
