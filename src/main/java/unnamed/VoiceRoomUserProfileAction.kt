/*
 * Click handler for the voice room profile dialog. Action 0 opens the gift panel for the viewed
 * user and closes the dialog. Action 1 sets that user as the target of the room's panel controller
 * and closes the dialog. Any other value opens a report for the user and room id and leaves the
 * dialog open.
 */
package unnamed

import com.pk.feature.report.api.model.ReportSource
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment
import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog
import kotlinx.coroutines.flow.update

public class VoiceRoomUserProfileAction(
  private val dialog: VoiceRoomUserProfileDialog,
  private val state: UiStateHolder<VoiceRoomUserProfileState>,
  private val action: Int
) : Function0<Unit> {
  override fun invoke() {
    when (action) {
      0 -> {
        VoiceRoomGiftPanelFragment.Companion.show(
            dialog.requireActivity(),
            dialog.containerId,
            state.value.roomId,
            dialog.args.userId
        )
        dialog.dismiss()
      }
      1 -> {
        // Without a loaded user, the handler returns and the dialog stays open.
        val user = state.value.user ?: return
        val listener = dialog.profileHost as? VoiceRoomUserProfileListener
        // A host that is not a listener skips the target update, but the dialog is still
        // dismissed.
        if (listener != null) {
          // the voice room activity is the only listener
          val activity = listener as VoiceRoomActivity
          val viewModel = activity.viewModel
          val roomId = activity.viewModel.state.value.roomId
          viewModel.panelController.state.update {
            it.copy(target = UserTarget(roomId, user.userId, user.nickname))
          }
        }
        dialog.dismiss()
      }
      else -> {
        dialog.reportNavigator.navigate(
            dialog.activity!!,
            ReportSource.Default(
                dialog.args.userId, ReportScene.UserInVoiceRoom, state.value.roomId
            )
        )
      }
    }
  }
}
