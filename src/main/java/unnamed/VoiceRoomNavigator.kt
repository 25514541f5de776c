package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment
import com.pk.model.MainNavDest
import javax.inject.Inject

/**
 * Enters a voice room: `VoiceRoomActivity`, reused if it is on the stack, with the extras the
 * room's join step writes (`KEY_*`, the entry type by name). From elsewhere a room is entered
 * through the main screen ([open]).
 */
class VoiceRoomNavigator @Inject constructor() {
    fun launchVoiceRoom(
        activity: Activity,
        roomId: String,
        userId: String,
        inviteId: String?,
        forceTakeFirstSeatIfOpen: Boolean,
        joinSource: CreateVoiceRoomType,
    ) {
        val intent = Intent(activity, VoiceRoomActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("KEY_ROOM_ID", roomId)
            .putExtra("KEY_USER_ID", userId)
            .putExtra("KEY_INVITE_ID", inviteId)
            .putExtra("KEY_FORCE_TAKE_FIRST_SEAT_IF_OPEN", forceTakeFirstSeatIfOpen)
            .putExtra("KEY_VOICE_ROOM_ENTRY_TYPE", joinSource.name)
        activity.startActivity(intent)
    }

    /** Opens the room create screen over [containerId] for [roomType]. */
    fun navigate(fragmentManager: FragmentManager, containerId: Int, roomType: NormalRoomType) {
        VoiceRoomCreateFragment.open(fragmentManager, containerId, roomType)
    }

    companion object {
        /** Enters a room from outside the main screen: the main screen opens at [dest] and enters it. */
        fun open(context: Context, dest: MainNavDest.VoiceRoom) {
            AppNavigator().startMainAtDestination(context, dest)
        }
    }
}
