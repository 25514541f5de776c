package unnamed

import com.pk.feature.voice_room.VoiceRoomActivity

/**
 * The voice room's seat menu, which an owner or manager gets on tapping a seat: its state and the
 * actions it offers (LambdaDispatcher5's former case 11 lists them; LockSeat, TakeSeat, UnblockMic
 * and UnlockSeat have their own files). Written from those callers; no file held them.
 */
interface SeatAction

data class BlockMicAction(val seatPosition: Int, val seatType: SeatType) : SeatAction

data class ForceLeaveSeatAction(val seatPosition: Int, val seatType: SeatType) : SeatAction

/** Opens the card of the seat's user. */
data class ViewUserProfileAction(val userId: String) : SeatAction

/** The seat menu as the activity shows it. */
interface SeatMenuState

/** The menu is shown with [actions], in their order (a seat event, Marker, as the activity's handler reads them). */
data class SeatMenuShown(val actions: List<SeatAction>) : SeatMenuState, Marker

/** The user's seat was taken from them by the room's owner or a manager (on/voice/kick_seat). */
data object ForceLeftSeat : Marker

/** Whether a seat action is under way. */
data class SeatUiState(val isLoading: Boolean = false)

/** A seat menu item tapped (kinds 6 to 12, one per action type): its action goes to the room. */
class SeatActionHandler(val kind: Int, val activity: VoiceRoomActivity, val action: SeatAction) : () -> Unit {
    override fun invoke() {
        activity.onSeatAction(action)
    }
}
