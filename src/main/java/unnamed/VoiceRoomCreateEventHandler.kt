/*
 * Logs every incoming voice-room-creation event, then acts on its type within the fragment. Each
 * of the two image-clip events launches an ImageClipLambda in the given coroutine scope, and the
 * two differ only in the lambda's last argument. The close event calls V on the parent host when
 * there is one. The confirm-cancel event shows a confirmation dialog built from string resources,
 * and the image-too-large event shows an error dialog. Any other event falls to Unreachable.
 */
package unnamed

import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment
import com.pk.playone.R
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

class VoiceRoomCreateEventHandler(
    private val fragment: VoiceRoomCreateFragment,
    private val coroutineScope: CoroutineScope2
) {
    fun handleEvent(event: VoiceRoomCreateEvent) {
        AppLogger.debug("handle event $event")
        when (event) {
            is ImageClipEvent -> {
                // Passes 1 for ImageClipEvent, where LaunchCoverClipper below passes 0.
                ComposeUtils4.launchScopeDefault(
                    coroutineScope,
                    null,
                    null,
                    ImageClipLambda(fragment, event, null, 1),
                    3
                )
            }
            is LaunchCoverClipper -> {
                ComposeUtils4.launchScopeDefault(
                    coroutineScope,
                    null,
                    null,
                    ImageClipLambda(fragment, event, null, 0),
                    3
                )
            }
            CloseDialogEvent -> {
                fragment.getParentHost()?.V()
            }
            is ConfirmCancelEvent -> {
                // If G() returns null, nothing is shown; otherwise the dialog gets the
                // cancel-order title, message and confirm text, a VoiceRoomCreateAction and a
                // listener that holds this event.
                fragment.G()?.let { activity ->
                    val title = fragment.M(R.string.finish_voice_room_settings_and_cancel_dispatch_order)
                    val message = fragment.M(R.string.confirm_open_private_voice_room_cancel_dispatch_order)
                    activity.showConfirmDialog(
                        title,
                        message,
                        fragment.M(R.string.cancel_dispatch_order),
                        true,
                        null,
                        null,
                        null,
                        null,
                        VoiceRoomCreateAction(fragment, 1),
                        MenuItemClickListener(19, fragment, event),
                        996
                    )
                }
            }
            ImageTooLargeEvent -> {
                // As above, no dialog appears when G() returns null.
                fragment.G()?.let { activity ->
                    activity.showErrorDialog(R.string.image_size_should_below_5mb)
                }
            }
            // VoiceRoomCreateFragment.handleEvent handles the RoomCreatedEvent and
            // ServerResponseError52 branches.
            else -> Unreachable.noMatchingBranch()
        }
    }
}
