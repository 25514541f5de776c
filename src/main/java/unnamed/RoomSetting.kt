package unnamed

import android.os.Parcelable
import com.pk.data.serialize.VoiceRoomMode
import kotlinx.parcelize.Parcelize

/**
 * The room's settings that the owner menu's ROOM_SETTING hands to the create form in update mode
 * (VoiceRoomUiState.roomSetting; no file): the room and the values the form starts from.
 */
@Parcelize
data class RoomSetting(
    val roomId: String,
    val title: String,
    val topic: String,
    val announce: String,
    val mode: VoiceRoomMode,
    val isHostTagEnabled: Boolean,
) : Parcelable
