/*
 * Runs one of the voice-room user-profile dialog's actions, chosen by actionType, for the user in
 * the dialog's arguments. Each navigation branch opens its screen from the dialog's activity and
 * then dismisses the dialog. Tracking goes through playerImpressionTracker with the VoiceRoom
 * source.
 */
package unnamed

import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog

class VoiceRoomProfileAction(
    val dialog: VoiceRoomUserProfileDialog,
    val actionType: Int,
) : () -> Unit {
    override fun invoke() {
        val currentDialog = dialog
        when (actionType) {
            0 -> {
                currentDialog.chatNavigator.openChatRoom(
                    currentDialog.requireActivity(),
                    currentDialog.containerId,
                    currentDialog.userArgs.userId
                )
                currentDialog.dismiss()
            }

            // Action 1 only records an impression and leaves the dialog open.
            1 -> {
                currentDialog.playerImpressionTracker
                    .sendPlayerClickEvent(currentDialog.userArgs.userId, PlayerEventType.Impression, HomeSource.VoiceRoom)
            }

            2 -> {
                // The click is recorded before the profile opens, so the event is sent even if the
                // navigation call throws.
                currentDialog.playerImpressionTracker
                    .sendPlayerClickEvent(currentDialog.userArgs.userId, PlayerEventType.Click, HomeSource.VoiceRoom)
                val navigator = currentDialog.playerProfileNavigator
                navigator.openProfile(
                    currentDialog.requireActivity(),
                    currentDialog.containerId,
                    currentDialog.userArgs.userId
                )
                currentDialog.dismiss()
            }

            3 -> {
                val navigator = currentDialog.playerProfileNavigator
                // The guardian list is opened without containerId, unlike the other screens.
                navigator.openGuardianList(currentDialog.requireActivity(), currentDialog.userArgs.userId)
                currentDialog.dismiss()
            }

            else -> {
                // Every value other than 0 to 3, negatives included, falls through to the badge
                // wall.
                val navigator = currentDialog.playerProfileNavigator
                navigator.openBadgeWall(
                    currentDialog.requireActivity(),
                    currentDialog.containerId,
                    currentDialog.userArgs.userId
                )
                currentDialog.dismiss()
            }
        }
    }
}
