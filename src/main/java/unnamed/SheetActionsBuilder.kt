/*
 * Appends labelled actions to a room user's profile-card sheet. A manager gets a block-chat or
 * unblock-chat entry that matches the current block state, then a kick-out entry. Every viewer
 * gets a report entry last.
 */
package unnamed

import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog

/**
 * The room card's management sheet: fills the sheet's list in place for the card's current
 * state.
 */
class SheetActionsBuilder(
    private val fragment: VoiceRoomUserProfileDialog,
    private val profileState: VoiceRoomUserProfileUiState,
    private val viewModel: VoiceRoomUserProfileViewModel,
) : (MutableList<SheetAction>) -> Unit {
    /**
     * Appends without clearing the list, and the state is fixed when the builder is made, so a
     * second call adds the entries again.
     */
    override fun invoke(dialogStack: MutableList<SheetAction>) {
        if (profileState.actionType == ProfileActionType.Manager) {
            if (profileState.isChatBlocked) {
                val unblockLabel = fragment.getString(com.pk.playone.R.string.unblock_chat)
                dialogStack.add(SheetAction(unblockLabel, viewModel::onUnblockChatClick))
            } else {
                val blockLabel = fragment.getString(com.pk.playone.R.string.block_chat)
                dialogStack.add(SheetAction(blockLabel, viewModel::onBlockChatClick))
            }
            val kickLabel = fragment.getString(com.pk.playone.R.string.kick_out_from_room)
            dialogStack.add(SheetAction(kickLabel, viewModel::onKickOutClick))
        }
        val reportLabel = fragment.getString(com.pk.playone.R.string.report)
        // Report is handled by the fragment with the room id, not by the view model.
        dialogStack.add(SheetAction(reportLabel, { fragment.report(profileState.roomId) }))
    }
}
